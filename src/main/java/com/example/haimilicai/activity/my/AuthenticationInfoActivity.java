package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestMyProvider;

/**
 * 身份认证信息
 *
 */
public class AuthenticationInfoActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_not_certified;
    private LinearLayout ll_already_idInfo;
    private LinearLayout ll_already_bankInfo;
    private Button btn_to_authentication;
    private RequestMyProvider requestMyProvider;
    private String requestAuthenticationInfo;
    private TextView tv_name;
    private TextView tv_idnum;
    private TextView tv_bankName;
    private TextView tv_bankCardNumber;
    private Context mContext;

    static {
        // Runs once at class initialization, before any native method below can be reached through
        // an instance.
        fixHelper.fixfunc(new int[]{483, 484, 485, 486, 487, 488, 489, 490, 491, 492});
    }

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
     * Called every time the activity returns to the foreground, not only after creation, so work
     * placed here repeats on each return.
     */
    @Override
    protected native void onResume();
}
