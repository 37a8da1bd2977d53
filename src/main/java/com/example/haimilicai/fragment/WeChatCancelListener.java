package com.example.haimilicai.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class WeChatCancelListener implements DialogInterface.OnClickListener {
    MyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1667, 1668});
    }

    WeChatCancelListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * which is a DialogInterface.BUTTON_* constant for button clicks, or the item index for list
     * dialogs.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
