/*
 * Maps the what code of each message to one action for the find fragment. It can switch
 * MainActivity to the product list tab, open login or registration, show a share dialog, or open a
 * web page in the fragment. Any other code is ignored.
 */
package com.example.haimilicai.fragment;

import android.os.Handler;
import android.os.Message;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.activity.login.RegisterActivity;
import com.example.haimilicai.utils.DialogUtils;

class FindPageHandler extends Handler {
    FindFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{297, 298});
    }

    /**
     * Holds the owning fragment for as long as this handler is reachable.
     */
    FindPageHandler(FindFragment fragment) {
        this.fragment = fragment;
    }

    // what the page asks for, sent from the JavaScript bridge's thread
    static final int PRO_LIST = 1;
    static final int LOGIN = 2;
    static final int REGIST = 3;
    static final int SHARE = 4;
    static final int PAGE = 5;

    public void handleMessage(Message msg) {
        // getActivity is null when the fragment is detached, so these actions need it attached
        // when the message is handled.
        Context context = fragment.getActivity();
        switch (msg.what) {
        case PRO_LIST:
            MainActivity.getInstance().switchFragmentToProList(MainActivity.FRAGMENT_TAB_FLAG_TWO);
            break;
        case LOGIN:
            fragment.startActivity(new Intent(context, LoginActivity.class));
            break;
        case REGIST:
            fragment.startActivity(new Intent(context, RegisterActivity.class));
            break;
        case SHARE:
            // msg.obj must be a String array of at least four entries, passed to showShare in
            // order.
            String[] share = (String[]) msg.obj;
            DialogUtils.showShare(context, share[0], share[1], share[2], share[3]);
            break;
        case PAGE:
            fragment.showWebView(context, (String) msg.obj);
            break;
        }
    }
}
