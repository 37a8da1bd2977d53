package com.example.haimilicai.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.utils.PhoneUtils;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    MyFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1614, 1615});
    }

    LogoutConfirmListener(MyFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * i is a DialogInterface.BUTTON_* constant for button clicks, or the item index for list
     * dialogs.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MyFragment.access$300(this$0).requestLogOut(MyFragment.access$100(this$0), Apis.logOut, PhoneUtils.getDeviceId(),
                MyFragment.access$000(this$0));
    }
}
