package com.example.haimilicai.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class FindFragment$1 extends Handler {
    FindFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{297, 298});
    }

    /**
     * Holds the owning fragment for as long as this handler is reachable.
     */
    FindFragment$1(FindFragment fragment) {
        this.this$0 = fragment;
    }

    public native void handleMessage(Message msg);
}
