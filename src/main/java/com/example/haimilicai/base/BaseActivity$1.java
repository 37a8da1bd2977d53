package com.example.haimilicai.base;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Uses the implicit Handler() constructor, which binds to the constructing thread's Looper and
 * fails if that thread has none.
 */
class BaseActivity$1 extends Handler {
    BaseActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{613, 614});
    }

    BaseActivity$1(BaseActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        this$0.messageHand(msg);
    }
}
