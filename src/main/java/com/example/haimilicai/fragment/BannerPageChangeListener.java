package com.example.haimilicai.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5095, 5096, 5097, 5098});
    }

    BannerPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageSelected(int position) {
        fragment.initDot(position);
    }

    /**
     * Called on every scroll frame. positionOffset lies in [0, 1) and measures the distance past
     * page positon.
     */
    public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * state is one of ViewPager's SCROLL_STATE_IDLE, DRAGGING or SETTLING constants.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
