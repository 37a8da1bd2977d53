/*
 * Lists the user's coupons and, when opened from a purchase, lets one be chosen. initData picks
 * one of two requests by the "from" extra and remembers its URL. handleActionSuccess replaces the
 * list for either URL. A tap goes through CouponItemClickListener, which sets couponInfoChoice and
 * calls onBackPressed. Back then returns the choice, if any, under "couponInfo".
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.adapter.CouponAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity implements View.OnClickListener, HttpActionHandle{

    /**
     * List type sent to load all of the user's coupons.
     */
    private static final String ALL = "2";
    /**
     * Value of the "from" extra that selects the validity request; it is also passed on to that
     * request.
     */
    private static final String PART = "1";
    private ListView lv_coupon;//显示优惠券列表
    private List<CouponInfo> couponInfoList;
    private CouponAdapter couponAdapter;
    private TextView tv_coupon_desc;
    private String requestCouponList;
    private RequestMyProvider requestMyProvider;
    private String type;//type=1：加息券、type=2:抵用券
    private String couponId;
    /**
     * Chosen coupon, set by CouponItemClickListener. Null means Back returns no result.
     */
    CouponInfo couponInfoChoice;
    private String requestCouponListValid;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{4857, 4858, 4859, 4860, 4861, 4862, 4863, 4864, 4865, 4866});
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_coupon_list);
        lv_coupon = (ListView) findViewById(R.id.lv_coupon);
        tv_coupon_desc = (TextView) findViewById(R.id.tv_coupon_desc);
    }

    @Override
    public void fillView() {
        // The list and adapter exist before any request. The same list object is later cleared and
        // refilled, so the adapter keeps its reference.
        couponInfoList = new ArrayList<CouponInfo>();
        couponAdapter = new CouponAdapter(this, couponInfoList);
        lv_coupon.setAdapter(couponAdapter);
    }

    /**
     * From the purchase ("from" PART, "code" the buy money): the coupons with their validity for it;
     * else all the user's coupons.
     */
    @Override
    public void initData() {
        mContext = this;
        requestMyProvider = new RequestMyProvider(mContext, this);
        String from = getIntent().getStringExtra("from");
        if (PART.equals(from)) {
            requestCouponListValid = Apis.requestCouponListValid;
            requestMyProvider.requestCouponListValid(requestCouponListValid, from, getIntent().getStringExtra("code"));
        } else {
            requestCouponList = Apis.requestCouponList;
            requestMyProvider.requestCouponList(requestCouponList, ALL);
        }
    }

    @Override
    public void initListener() {
        lv_coupon.setOnItemClickListener(new CouponItemClickListener(this));
        tv_coupon_desc.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        showLoadingDialog();
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        // Only one of the two URL fields is ever set. The other stays null, and equals(null) is
        // false.
        if (url.equals(requestCouponListValid) || url.equals(requestCouponList)) {
            couponInfoList.clear();
            couponInfoList.addAll(((XHttpResponse) obj).parseJson(CouponInfo.class));
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_coupon_desc) {
            showWebView(mContext, Apis.getH5Url(Apis.couponrules_url), "使用规则");
        }
    }

    @Override
    public void onBackPressed() {
        if (couponInfoChoice != null) {
            // putExtra with a CouponInfo compiles only if CouponInfo is Serializable or
            // Parcelable.
            setResult(RESULT_OK, new Intent().putExtra("couponInfo", couponInfoChoice));
        }
        finish();
    }
}
