package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.adapter.CouponAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

public class CouponListActivity extends BaseActivity implements View.OnClickListener, HttpActionHandle{

    /**
     * ALL is "2" and PART is "1". Both are Strings, so compare them with equals, not with ==.
     */
    private static final String ALL = "2";
    private static final String PART = "1";
    private ListView lv_coupon;//显示优惠券列表
    private List<CouponInfo> couponInfoList;
    private CouponAdapter couponAdapter;
    private TextView tv_coupon_desc;
    private String requestCouponList;
    private RequestMyProvider requestMyProvider;
    private String type;//type=1：加息券、type=2:抵用券
    private String couponId;
    private CouponInfo couponInfoChoice;
    private String requestCouponListValid;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{4857, 4858, 4859, 4860, 4861, 4862, 4863, 4864, 4865, 4866});
    }

    /**
     * Every method here is native. Names and parameter types must stay as declared, or the call
     * fails with UnsatisfiedLinkError.
     */
    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void handleActionStart(String url, Object obj);

    @Override
    public native void handleActionSuccess(String url, Object obj);

    @Override
    public native void handleActionFinish(String url, Object obj);

    @Override
    public native void onClick(View v);

    /**
     * Back presses reach this native handler instead of the default, so the screen closes only if
     * that handler finishes it.
     */
    @Override
    public native void onBackPressed();
}
