package com.example.haimilicai.activity.my;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    CouponListActivity couponListActivity;

    static {
        fixHelper.fixfunc(new int[]{926, 927});
    }

    CouponItemClickListener(CouponListActivity couponListActivity) {
        this.couponListActivity = couponListActivity;
    }

    /**
     * position is a 0-based adapter index and counts ListView header views; id is the adapter's
     * row id.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
