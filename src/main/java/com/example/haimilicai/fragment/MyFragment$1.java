package com.example.haimilicai.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class MyFragment$1 implements DialogInterface.OnClickListener {
    MyFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1614, 1615});
    }

    MyFragment$1(MyFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * i is a DialogInterface.BUTTON_* constant for button clicks, or the item index for list
     * dialogs.
     */
    public native void onClick(DialogInterface dialogInterface, int i);
}
