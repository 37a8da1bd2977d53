package com.example.haimilicai.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class BannerTouchListener implements View.OnTouchListener {
    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5010, 5011});
    }

    BannerTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true consumes the touch, so the view's own handling and click listener never see
     * it.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 手指按住轮播图时暂停自动轮播
        int action = motionEvent.getAction();
        HomeFragment.setContinue(fragment, action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
        return false;
    }
}
