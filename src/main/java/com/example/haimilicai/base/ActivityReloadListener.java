/*
 * Click listener for the shared refresh button. It calls the activity's reloadData, which hides
 * the error and empty views and runs initData again.
 */
package com.example.haimilicai.base;

import android.view.View;

import com.ali.fixHelper;

class ActivityReloadListener implements View.OnClickListener {
    BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{631, 632});
    }

    ActivityReloadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reloadData();
    }
}
