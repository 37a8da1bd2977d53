package com.example.haimilicai.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class FloatBallTouchListener implements View.OnTouchListener {
    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{5225, 5226});
    }

    FloatBallTouchListener(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Returning true consumes the touch, so the view's own handling and click listener never see
     * it.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 拖动浮标
        HomeFragment.access$802(this$0, motionEvent.getRawX());
        HomeFragment.access$902(this$0, motionEvent.getRawY());
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            HomeFragment.access$1002(this$0, false);
            HomeFragment.access$1102(this$0, motionEvent.getX());
            HomeFragment.access$1202(this$0, motionEvent.getY());
            break;
        case MotionEvent.ACTION_MOVE:
            HomeFragment.access$1002(this$0, true);
            HomeFragment.access$1300(this$0);
            break;
        }
        // 拖动过就不再当作点击
        return HomeFragment.access$1000(this$0) && motionEvent.getAction() == MotionEvent.ACTION_UP;
    }
}
