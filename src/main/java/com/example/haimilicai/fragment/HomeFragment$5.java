package com.example.haimilicai.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class HomeFragment$5 implements View.OnTouchListener {
    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{5225, 5226});
    }

    HomeFragment$5(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Returning true consumes the touch, so the view's own handling and click listener never see
     * it.
     */
    public native boolean onTouch(View view, MotionEvent motionEvent);
}
