package com.example.haimilicai.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    MyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1636, 1637});
    }

    LogoutCancelListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * i is a DialogInterface.BUTTON_* constant for button clicks, or the item index for list
     * dialogs.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
