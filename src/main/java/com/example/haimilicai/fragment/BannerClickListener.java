package com.example.haimilicai.fragment;

import android.view.View;

import com.ali.fixHelper;

class BannerClickListener implements View.OnClickListener {
    HomeFragment.HomeBannerPagerAdapter adapter;
    /**
     * Captured when the listener is created. It stays fixed even if the adapter's list later
     * changes.
     */
    int position;

    static {
        fixHelper.fixfunc(new int[]{6626, 6627});
    }

    BannerClickListener(HomeFragment.HomeBannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        HomeFragment fragment = HomeFragment.getInstanceHome();
        fragment.showWebView(view.getContext(), HomeFragment.getBannerUrls(fragment)[position]);
    }
}
