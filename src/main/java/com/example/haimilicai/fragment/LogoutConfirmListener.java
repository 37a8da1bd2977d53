/*
 * Confirm button of the logout dialog. It closes the dialog, then sends a logout request with the
 * fragment's phone, the logout API, this device's ID and the fragment's logout request object.
 */
package com.example.haimilicai.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.utils.PhoneUtils;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    MyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1614, 1615});
    }

    LogoutConfirmListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * i is a DialogInterface.BUTTON_* constant for button clicks, or the item index for list
     * dialogs.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissed first, so the dialog closes whatever the request does.
        dialogInterface.dismiss();
        MyFragment.getRequestLoginProvider(fragment).requestLogOut(MyFragment.getPhone(fragment), Apis.logOut, PhoneUtils.getDeviceId(),
                MyFragment.getRequestLogOut(fragment));
    }
}
