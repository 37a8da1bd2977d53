/*
 * Handles a choice from the password menu by starting an activity. Index 0 changes the login
 * password, 1 opens the trade password change or setup screen, and 2 opens recovery; other indexes
 * do nothing.
 */
package com.example.haimilicai.fragment;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.activity.login.ModifypasswordActivity;
import com.example.haimilicai.activity.login.RecoverTransactionPwdActivity;
import com.example.haimilicai.activity.login.SetupTransactionPwdActivity;
import com.example.haimilicai.interf.DialogOnitem;

class PasswordMenuListener implements DialogOnitem {
    MyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1708, 1709});
    }

    /**
     * Keeps the owning fragment reachable for as long as this listener is.
     */
    PasswordMenuListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClickListener(final int id) {
        Context context = fragment.getActivity();
        switch (id) {
        case 0:
            // The flag extra tells ModifypasswordActivity which password to change: the login one
            // here, the trade one in case 1.
            context.startActivity(new Intent(context, ModifypasswordActivity.class).putExtra("flag", Apis.modifyLoginPwd));
            break;
        case 1:
            // When isTradePwd holds, the same change screen opens with the trade flag; otherwise
            // the setup screen opens.
            context.startActivity(MyFragment.isTradePwd(fragment)
                    ? new Intent(context, ModifypasswordActivity.class).putExtra("flag", Apis.modifyTransPwd)
                    : new Intent(context, SetupTransactionPwdActivity.class));
            break;
        case 2:
            context.startActivity(new Intent(context, RecoverTransactionPwdActivity.class));
            break;
        }
    }
}
