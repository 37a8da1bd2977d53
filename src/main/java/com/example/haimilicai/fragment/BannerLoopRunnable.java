/*
 * Self-reposting timer for the home banner. While the fragment's loop flag is set, each run sends
 * message 0 to the fragment's handler if its continue flag is set, then schedules itself again
 * after BANNER_DELAY.
 */
package com.example.haimilicai.fragment;

import com.ali.fixHelper;

class BannerLoopRunnable implements Runnable {
    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5214, 5215});
    }

    /**
     * Keeps the fragment reachable until this runnable has run or been dropped.
     */
    BannerLoopRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (HomeFragment.isLoop(fragment)) {
            if (HomeFragment.isContinue(fragment)) {
                HomeFragment.getHandler(fragment).sendEmptyMessage(0);
            }
            HomeFragment.getHandler(fragment).postDelayed(this, HomeFragment.BANNER_DELAY);
        }
    }
}
