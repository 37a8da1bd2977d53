/*
 * Lets the user drag the home screen's float ball. Every touch records the raw screen position on
 * the fragment. A down event resets the moving flag and stores the touch point within the view,
 * and each move event marks a drag and repositions the ball.
 */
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
        HomeFragment.setX(fragment, motionEvent.getRawX());
        HomeFragment.setY(fragment, motionEvent.getRawY());
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Reset on each press, so a plain tap leaves moving false and the touch still reaches
            // the click listener.
            HomeFragment.setMoving(fragment, false);
            HomeFragment.setTouchStartX(fragment, motionEvent.getX());
            HomeFragment.setTouchStartY(fragment, motionEvent.getY());
            break;
        case MotionEvent.ACTION_MOVE:
            HomeFragment.setMoving(fragment, true);
            HomeFragment.updateViewPosition(fragment);
            break;
        }
        // 拖动过就不再当作点击
        return HomeFragment.isMoving(fragment) && motionEvent.getAction() == MotionEvent.ACTION_UP;
    }
}
