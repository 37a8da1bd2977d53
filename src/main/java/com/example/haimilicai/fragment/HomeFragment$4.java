package com.example.haimilicai.fragment;

import com.ali.fixHelper;

class HomeFragment$4 implements Runnable {
    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{5214, 5215});
    }

    /**
     * Keeps the fragment reachable until this runnable has run or been dropped.
     */
    HomeFragment$4(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    public native void run();
}
