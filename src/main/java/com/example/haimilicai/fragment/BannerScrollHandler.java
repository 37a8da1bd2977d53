package com.example.haimilicai.fragment;

import android.os.Handler;
import android.os.Message;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class BannerScrollHandler extends Handler {
    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5039, 5040});
    }

    /**
     * The implicit Handler() super call binds to this thread's Looper, so this must be built on a
     * Looper thread.
     */
    BannerScrollHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        // 下一张轮播图
        ViewPager viewPager = HomeFragment.getBannerPager(fragment);
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % HomeFragment.getBannerImages(fragment).size());
    }
}
