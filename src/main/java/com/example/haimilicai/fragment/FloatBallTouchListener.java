package com.example.haimilicai.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class FloatBallTouchListener implements View.OnTouchListener {
    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5225, 5226});
    }

    FloatBallTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true consumes the touch, so the view's own handling and click listener never see
     * it.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 拖动浮标
        HomeFragment.access$802(fragment, motionEvent.getRawX());
        HomeFragment.access$902(fragment, motionEvent.getRawY());
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            HomeFragment.access$1002(fragment, false);
            HomeFragment.access$1102(fragment, motionEvent.getX());
            HomeFragment.access$1202(fragment, motionEvent.getY());
            break;
        case MotionEvent.ACTION_MOVE:
            HomeFragment.access$1002(fragment, true);
            HomeFragment.access$1300(fragment);
            break;
        }
        // 拖动过就不再当作点击
        return HomeFragment.access$1000(fragment) && motionEvent.getAction() == MotionEvent.ACTION_UP;
    }
}
