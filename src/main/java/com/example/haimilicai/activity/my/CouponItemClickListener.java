/*
 * Picks a coupon in CouponListActivity. A coupon whose validStatus is not "1" only gets a toast
 * saying it does not meet this purchase's conditions. A valid one is stored in couponInfoChoice,
 * and onBackPressed is called, which returns it to the caller with RESULT_OK.
 */
package com.example.haimilicai.activity.my;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.utils.MyToast;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    CouponListActivity couponListActivity;

    static {
        fixHelper.fixfunc(new int[]{926, 927});
    }

    CouponItemClickListener(CouponListActivity couponListActivity) {
        this.couponListActivity = couponListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CouponInfo info = (CouponInfo) parent.getItemAtPosition(position);
        // Comparing from the literal means a null status also counts as invalid.
        if (!"1".equals(info.getValidStatus())) {
            MyToast.showShort(couponListActivity, "该优惠券不满足本次购买条件");
            return;
        }
        couponListActivity.couponInfoChoice = info;
        couponListActivity.onBackPressed();
    }
}
