/*
 * A ViewPager whose swiping stays off until setCanScroll(true) is called, since both flags start
 * false. A second flag, set through setTouchIntercept, lets the pager still claim gestures from
 * its children while its own paging stays off.
 */
package com.example.haimilicai.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

/**
 * 类描述: 可控制是否滑动及是否拦截触摸事件的ViewPager
 */
public class MainViewPager extends ViewPager {

    private boolean isCanScroll ;
    private boolean willIntercept ;

    static {
        fixHelper.fixfunc(new int[]{5947, 5948, 5949, 5950, 5951, 5952, 5953});
    }

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    public boolean isCanScroll() {
        return isCanScroll;
    }

    public void setTouchIntercept(boolean willIntercept) {
        this.willIntercept = willIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits: while scrolling is off the superclass never sees the event and false is
        // returned, so the swipe goes unhandled.
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With both flags false, the default, super is never asked and the children keep every
        // gesture.
        return (isCanScroll || willIntercept) && super.onInterceptTouchEvent(ev);
    }
}
