/*
 * Shows whether the user has verified their identity and bound a bank card, with a button to the
 * verification screen. The request is sent in onResume rather than initData, so coming back from
 * ToAuthenticationActivity refreshes the view. handleActionSuccess then switches the panels on
 * whether the ID card and card number are empty.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.StringUtils;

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
    /**
     * Set in onResume just before the request; responses with any other URL are ignored.
     */
    private String requestAuthenticationInfo;
    private TextView tv_name;
    private TextView tv_idnum;
    private TextView tv_bankName;
    private TextView tv_bankCardNumber;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{483, 484, 485, 486, 487, 488, 489, 490, 491, 492});
    }

    @Override
    public void initViewFromXML() {
        setContent(R.layout.activity_authentication_info);
        rl_not_certified = (RelativeLayout) findViewById(R.id.rl_not_certified);
        ll_already_idInfo = (LinearLayout) findViewById(R.id.ll_already_idInfo);
        ll_already_bankInfo = (LinearLayout) findViewById(R.id.ll_already_bankInfo);
        btn_to_authentication = (Button) findViewById(R.id.btn_to_authentication);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_idnum = (TextView) findViewById(R.id.tv_idnum);
        tv_bankName = (TextView) findViewById(R.id.tv_bankName);
        tv_bankCardNumber = (TextView) findViewById(R.id.tv_bankCardNumber);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = this;
        requestMyProvider = new RequestMyProvider(mContext, this);
    }

    @Override
    public void initListener() {
        btn_to_authentication.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        super.handleActionStart(url, obj);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (url.equals(requestAuthenticationInfo)) {
            // Only the first parsed record is read; an empty list makes get(0) throw.
            LoginPageBean bean = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0);
            // Certified means a non-empty ID card. The not-certified panel and the ID panel are
            // shown one at a time, never both.
            boolean certified = !StringUtils.isEmpty(bean.getIdCard());
            rl_not_certified.setVisibility(certified ? View.GONE : View.VISIBLE);
            ll_already_idInfo.setVisibility(certified ? View.VISIBLE : View.GONE);
            // The texts are set even when their panel is hidden.
            tv_name.setText(bean.getRealName());
            tv_idnum.setText(bean.getIdCard());
            // The bank panel depends only on the card number, separately from the ID state.
            boolean bound = !StringUtils.isEmpty(bean.getBankCardNum());
            ll_already_bankInfo.setVisibility(bound ? View.VISIBLE : View.GONE);
            tv_bankName.setText(bean.getBankName());
            tv_bankCardNumber.setText(bean.getBankCardNum());
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        super.handleActionFinish(url, obj);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_to_authentication) {
            startActivityPage(mContext, ToAuthenticationActivity.class);
        }
    }

    @Override
    protected void onResume() {
        // Uses requestMyProvider, so initData must have run before the first resume. The request
        // repeats on every resume.
        super.onResume();
        requestAuthenticationInfo = Apis.getAuthenticationInfo;
        requestMyProvider.requestAuthenticationInfo(AccountManage.getUserData(mContext).getMobile(), "");
    }
}
