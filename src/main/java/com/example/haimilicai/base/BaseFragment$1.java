package com.example.haimilicai.base;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the Looper of the thread that constructs it. Construction fails on a thread
 * without one.
 */
class BaseFragment$1 extends Handler {
    BaseFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{7919, 7920});
    }

    BaseFragment$1(BaseFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        this$0.handleMessage(msg);
    }
}
