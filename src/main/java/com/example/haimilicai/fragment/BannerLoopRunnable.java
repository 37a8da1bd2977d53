package com.example.haimilicai.fragment;

import com.ali.fixHelper;

class BannerLoopRunnable implements Runnable {
    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{5214, 5215});
    }

    /**
     * Keeps the fragment reachable until this runnable has run or been dropped.
     */
    BannerLoopRunnable(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    public void run() {
        if (HomeFragment.access$600(this$0)) {
            if (HomeFragment.access$200(this$0)) {
                HomeFragment.access$700(this$0).sendEmptyMessage(0);
            }
            HomeFragment.access$700(this$0).postDelayed(this, HomeFragment.BANNER_DELAY);
        }
    }
}
