package com.example.haimilicai.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class HomeFragment$3 extends Handler {
    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{5039, 5040});
    }

    /**
     * The implicit Handler() super call binds to this thread's Looper, so this must be built on a
     * Looper thread.
     */
    HomeFragment$3(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    public native void handleMessage(Message msg);
}
