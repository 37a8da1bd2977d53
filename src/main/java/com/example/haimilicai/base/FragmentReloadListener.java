/*
 * Click listener for a fragment's refresh button. It calls reloadData, which hides the error and
 * empty views and runs initData again.
 */
package com.example.haimilicai.base;

import android.view.View;

import com.ali.fixHelper;

class FragmentReloadListener implements View.OnClickListener {
    BaseFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{7694, 7695});
    }

    FragmentReloadListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reloadData();
    }
}
