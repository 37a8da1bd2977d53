/*
 * Passes each message it receives to the owning BaseFragment's handleMessage, so fragments
 * override that hook instead of writing their own Handler.
 */
package com.example.haimilicai.base;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class FragmentMessageHandler extends Handler {
    BaseFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{7919, 7920});
    }

    FragmentMessageHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.handleMessage(msg);
    }
}
