package com.example.haimilicai.base;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to its fragment. It is invoked on the main thread.
 */
class BaseFragment$2 implements View.OnClickListener {
    BaseFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{7694, 7695});
    }

    BaseFragment$2(BaseFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        this$0.reloadData();
    }
}
