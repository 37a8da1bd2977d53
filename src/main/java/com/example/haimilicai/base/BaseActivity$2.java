package com.example.haimilicai.base;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its activity. Clicks arrive on the main thread.
 */
class BaseActivity$2 implements View.OnClickListener {
    BaseActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{631, 632});
    }

    BaseActivity$2(BaseActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.reloadData();
    }
}
