package com.example.haimilicai.fragment;

import android.view.View;

import com.ali.fixHelper;

class FloatBallClickListener implements View.OnClickListener {
    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5137, 5138});
    }

    /**
     * Keeps the owning fragment reachable for as long as this listener is.
     */
    FloatBallClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.showWebView(view.getContext(), HomeFragment.getJumpUrl(fragment));
    }
}
