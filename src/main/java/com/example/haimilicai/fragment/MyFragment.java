/*
 * Drives the account tab: fillView switches between the login/register area and the logged-in
 * view, and initData, when logged in, reads the stored phone and token and requests account data.
 * A matching account response fills the figures and status flags; a matching logout response
 * deletes the stored account and resets the view. onClick lets some items through to anyone and
 * sends every other tap to the login page while logged out. onResume repeats fillView and initData
 * once initData has run, so the tab refreshes on each return.
 */
package com.example.haimilicai.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.activity.login.RegisterActivity;
import com.example.haimilicai.activity.my.AboutHaimiActivity;
import com.example.haimilicai.activity.my.AuthenticationInfoActivity;
import com.example.haimilicai.activity.my.CouponListActivity;
import com.example.haimilicai.activity.my.FinancialStatementActivity;
import com.example.haimilicai.activity.my.InviteFriendsActivity;
import com.example.haimilicai.activity.my.MyAssetsActivity;
import com.example.haimilicai.activity.my.MyNewsListActivity;
import com.example.haimilicai.activity.my.PerformanceQueryActivity;
import com.example.haimilicai.activity.my.ToAuthenticationActivity;
import com.example.haimilicai.activity.my.TotalIncomActivity;
import com.example.haimilicai.activity.my.WithdrawalsActivity;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.models.my.UserInfo;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.BottomSslideDialog;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.request.RequestMyProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类描述: 我的Fragment
 */
public class MyFragment extends BaseFragment implements View.OnClickListener,XScrollView.IXScrollViewListener {

    private Button btn_login; // 马上登录
    private Button btn_register; // 立即注册
    private ImageView iv_mynews; // 我的消息
    private Button btn_logout; // 退出登录
    private XScrollView scrollview_mycontent; //我的页面滚动控件
    private RelativeLayout rl_unlogin; // 登录注册view
    private TextView tv_totalIncome,tv_totalAsset; //总收益，总资产
    private TextView tv_yesterdayIncome; //昨日收益
    private LinearLayout ll_financial_statement,ll_help_center,ll_about_haimi,ll_contact_us; //财务报表  、  帮助中心   、 关于海米   、   联系我们
    private LinearLayout ll_coupon,ll_invite_friends; // 奖励 、 邀请好友
    private LinearLayout ll_wechatpublicnum,ll_riskevaluation; // 我的微信公众号 、 风险评估
    private LinearLayout ll_totalIncom, ll_authenticationinfo,ll_withdrawals,ll_pwdManagement,ll_performancequery; // 总收益 、 认证详情 、 提现 、 密码管理 、 绩效查询
    /**
     * Action name of the account request, compared in handleActionSuccess to match its response;
     * stays null while logged out until a logged-in initData runs.
     */
    private String requestMyAccount; // 请求用户信息接口
    private String requestWithDrawalsPage; //请求提现页面跳转接口
    private LinearLayout ll_my_news;
    /**
     * These strings start null until assigned, so getPhone and getToken may return null.
     */
    private String orgId,orgName,phone;
    /**
     * All of these start false until set. isTradePwd reports tradePwd as it is at the moment of
     * the call.
     */
    private boolean isMember,bindCard,tradePwd;
    /**
     * token is read from the stored account in initData; jobconf is set from the account response.
     */
    private String token,jobconf;
    /**
     * Chooses between the authentication details page and the authentication start page in
     * onClick.
     */
    private boolean ididentify; // 是否认证
    private TextView tv_stillCapital; // 当前投资金额
    private TextView tv_userName; // 用户名
    private LoginPageBean myAccountBean; // 我的页面数据bean
    /**
     * Action name matched in handleActionSuccess against the logout response.
     */
    private String requestLogOut; // 退出登录接口
    private RequestMyProvider requestMyProvider;
    private RequestLoginProvider requestLoginProvider;

    static {
        fixHelper.fixfunc(new int[]{5233, 5234, 5235, 5236, 5237, 5238, 5239, 5240, 5241, 5242, 5243, 5244, 5245, 5246, 5247, 5248});
    }

    /**
     * Static package-level accessors that let code outside this class read private state; each
     * returns the current value, which may be null or false before initData or an account
     * response.
     */
    static String getRequestLogOut(MyFragment fragment) {
        return fragment.requestLogOut;
    }

    static String getPhone(MyFragment fragment) {
        return fragment.phone;
    }

    static String getToken(MyFragment fragment) {
        return fragment.token;
    }

    static RequestLoginProvider getRequestLoginProvider(MyFragment fragment) {
        return fragment.requestLoginProvider;
    }

    static boolean isTradePwd(MyFragment fragment) {
        return fragment.tradePwd;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从登录、退出等页面回来时刷新
        if (requestMyProvider != null) {
            fillView();
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViewFromXML() {
        View view = getView();
        btn_login = (Button) view.findViewById(R.id.btn_login);
        btn_register = (Button) view.findViewById(R.id.btn_register);
        iv_mynews = (ImageView) view.findViewById(R.id.iv_mynews);
        btn_logout = (Button) view.findViewById(R.id.btn_logout);
        scrollview_mycontent = (XScrollView) view.findViewById(R.id.scrollview_mycontent);
        rl_unlogin = (RelativeLayout) view.findViewById(R.id.rl_unlogin);
        tv_totalIncome = (TextView) view.findViewById(R.id.tv_totalIncome);
        tv_totalAsset = (TextView) view.findViewById(R.id.tv_totalAsset);
        tv_yesterdayIncome = (TextView) view.findViewById(R.id.tv_yesterdayIncome);
        tv_stillCapital = (TextView) view.findViewById(R.id.tv_stillCapital);
        tv_userName = (TextView) view.findViewById(R.id.tv_userName);
        ll_financial_statement = (LinearLayout) view.findViewById(R.id.ll_financial_statement);
        ll_help_center = (LinearLayout) view.findViewById(R.id.ll_help_center);
        ll_about_haimi = (LinearLayout) view.findViewById(R.id.ll_about_haimi);
        ll_contact_us = (LinearLayout) view.findViewById(R.id.ll_contact_us);
        ll_coupon = (LinearLayout) view.findViewById(R.id.ll_coupon);
        ll_invite_friends = (LinearLayout) view.findViewById(R.id.ll_invite_friends);
        ll_wechatpublicnum = (LinearLayout) view.findViewById(R.id.ll_wechatpublicnum);
        ll_riskevaluation = (LinearLayout) view.findViewById(R.id.ll_riskevaluation);
        ll_totalIncom = (LinearLayout) view.findViewById(R.id.ll_totalIncom);
        ll_authenticationinfo = (LinearLayout) view.findViewById(R.id.ll_authenticationinfo);
        ll_withdrawals = (LinearLayout) view.findViewById(R.id.ll_withdrawals);
        ll_pwdManagement = (LinearLayout) view.findViewById(R.id.ll_pwdManagement);
        ll_performancequery = (LinearLayout) view.findViewById(R.id.ll_performancequery);
        ll_my_news = (LinearLayout) view.findViewById(R.id.ll_my_news);
    }

    @Override
    public void fillView() {
        boolean logined = AccountManage.isLogined();
        // Exactly one of the login/register area and the logout button is visible.
        rl_unlogin.setVisibility(logined ? View.GONE : View.VISIBLE);
        btn_logout.setVisibility(logined ? View.VISIBLE : View.GONE);
        if (!logined) {
            // Logged out: figures reset to placeholders so the previous user's numbers do not stay
            // on screen. Logged in: the text is left for the account response to fill.
            tv_userName.setText("");
            tv_totalAsset.setText("0.00");
            tv_totalIncome.setText("0.00");
            tv_yesterdayIncome.setText("0.00");
            tv_stillCapital.setText("0.00");
        }
    }

    @Override
    public void initData() {
        // New providers on every call, which happens on each resume and each refresh.
        requestMyProvider = new RequestMyProvider(mActivity, this);
        requestLoginProvider = new RequestLoginProvider(mActivity, this);
        // Set whether or not logged in, so a later logout response can be matched by name.
        requestLogOut = Apis.logOut;
        if (AccountManage.isLogined()) {
            // Logged out skips the request and leaves phone and token as they were.
            AccountInfo info = AccountManage.getUserData(mActivity);
            phone = info.getMobile();
            token = info.getToken();
            requestMyAccount = Apis.requestMyAccount;
            requestMyProvider.requestMyAccount(token, requestMyAccount);
        }
    }

    @Override
    public void initListener() {
        // Only these 19 views get this click listener; tv_totalIncome, tv_yesterdayIncome and
        // tv_stillCapital are not in it.
        View[] clickable = {btn_login, btn_register, iv_mynews, btn_logout, tv_totalAsset, ll_financial_statement,
                ll_help_center, ll_about_haimi, ll_contact_us, ll_coupon, ll_invite_friends, ll_wechatpublicnum,
                ll_riskevaluation, ll_totalIncom, ll_authenticationinfo, ll_withdrawals, ll_pwdManagement,
                ll_performancequery, ll_my_news};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // Load-more is turned off; onRefresh reloads through initData.
        scrollview_mycontent.setPullLoadEnable(false);
        scrollview_mycontent.setIXScrollViewListener(this);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**加载更多*/
    @Override
    public void onLoadMore() {
        scrollview_mycontent.stopLoadMore();
    }

    @Override
    public void onClick(View view) {
        // First switch: items open to everyone, each returning before the login check.
        switch (view.getId()) {
        case R.id.btn_login:
            startActivityPage(mActivity, LoginActivity.class);
            return;
        case R.id.btn_register:
            startActivityPage(mActivity, RegisterActivity.class);
            return;
        case R.id.ll_help_center:
            showWebView(mActivity, Apis.getH5Url(Apis.help_url));
            return;
        case R.id.ll_about_haimi:
            startActivityPage(mActivity, AboutHaimiActivity.class);
            return;
        case R.id.ll_contact_us:
            PhoneUtils.call(mActivity, getString(R.string.contact_tel));
            return;
        case R.id.ll_wechatpublicnum:
            showWeChatPublicDialog();
            return;
        case R.id.ll_riskevaluation:
            showWebView(mActivity, Apis.getH5Url(Apis.evaluatingCover_url));
            return;
        }
        // 以下需要登录
        if (!AccountManage.isLogined()) {
            // Any other tap while logged out, the logout button included, opens the login page
            // instead.
            startActivityPage(mActivity, LoginActivity.class);
            return;
        }
        // This second switch is reached only when logged in.
        switch (view.getId()) {
        case R.id.btn_logout:
            // Logout happens only after the confirm button; cancel and confirm each get their own
            // listener.
            DialogUtils.showConfirmDialog(mActivity, getString(R.string.logout), getString(R.string.logout_confirm),
                    getString(R.string.cancel), new LogoutCancelListener(this), getString(R.string.confirm),
                    new LogoutConfirmListener(this));
            break;
        case R.id.iv_mynews:
        case R.id.ll_my_news:
            startActivityPage(mActivity, MyNewsListActivity.class);
            break;
        case R.id.tv_totalAsset:
            startActivityPage(mActivity, MyAssetsActivity.class);
            break;
        case R.id.ll_financial_statement:
            startActivityPage(mActivity, FinancialStatementActivity.class);
            break;
        case R.id.ll_coupon:
            startActivityPage(mActivity, CouponListActivity.class);
            break;
        case R.id.ll_invite_friends:
            startActivityPage(mActivity, InviteFriendsActivity.class);
            break;
        case R.id.ll_totalIncom:
            startActivityPage(mActivity, TotalIncomActivity.class);
            break;
        case R.id.ll_authenticationinfo:
            // ididentify comes from the last account response and is false before one arrives, so
            // that case opens the start-authentication page.
            startActivityPage(mActivity, ididentify ? AuthenticationInfoActivity.class : ToAuthenticationActivity.class);
            break;
        case R.id.ll_withdrawals:
            startActivityPage(mActivity, WithdrawalsActivity.class);
            break;
        case R.id.ll_pwdManagement:
            showBottomDialog();
            break;
        case R.id.ll_performancequery:
            startActivityPage(mActivity, PerformanceQueryActivity.class);
            break;
        }
    }

    @Override
    public void handleActionFinish(String actionName, Object actionData) {
        super.handleActionFinish(actionName, actionData);
        // Stops the pull-to-refresh indicator each time an action finishes.
        scrollview_mycontent.stopRefresh();
    }

    @Override
    public void handleActionStart(String actionName, Object actionData) {
        super.handleActionStart(actionName, actionData);
    }

    @Override
    public void handleActionSuccess(String actionName, Object actionData) {
        // Responses are told apart by comparing the action name with the names saved in initData.
        if (actionName.equals(requestMyAccount)) {
            // Only the first element of the parsed list is used.
            myAccountBean = ((XHttpResponse) actionData).parseJson(LoginPageBean.class).get(0);
            UserInfo user = myAccountBean.getUserInfo();
            tv_userName.setText(user.getUserName());
            tv_totalAsset.setText(user.getTotalAsset());
            tv_totalIncome.setText(user.getTotalIncome());
            tv_yesterdayIncome.setText(user.getYesterdayIncome());
            tv_stillCapital.setText(user.getStillCapital());
            isMember = user.isMember();
            bindCard = user.isBindCard();
            // tradePwd drives the middle label in showBottomDialog; ididentify drives the
            // authentication page choice in onClick.
            tradePwd = user.isTradePwd();
            ididentify = user.isIDIdentify();
            jobconf = user.getJobconf();
            orgId = user.getOrgId();
            orgName = user.getOrgName();
            // orgId and orgName are also copied into shared static fields in Constants, where
            // other classes can read them.
            Constants.orgId = orgId;
            Constants.orgName = orgName;
            // Shown as the last refresh time, for example "09:30".
            scrollview_mycontent.setRefreshTime(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        } else if (actionName.equals(requestLogOut)) {
            // Deletes the stored account for the current user and clears the shared mobile and
            // token, then fillView rereads the login state to switch the screen to its logged-out
            // layout.
            AccountManage.delectAccounts(AccountManage.getCurrentUserCode(), mActivity);
            Constants.mobile = null;
            Constants.token = null;
            fillView();
        }
    }

    /**显示底部dialog**/
    private void showBottomDialog() {
        // Menu order: 0 change login password, 1 change or set up the trade password, 2 recover
        // the trade password. The middle label depends on tradePwd from the last account response,
        // so before one arrives it offers setup.
        String[] items = {getString(R.string.pwd_modify_login),
                getString(tradePwd ? R.string.pwd_modify_trade : R.string.pwd_setup_trade),
                getString(R.string.pwd_recover_trade)};
        BottomSslideDialog dialog = new BottomSslideDialog(mActivity, true, null, items, new PasswordMenuListener(this),
                Gravity.BOTTOM, R.layout.dialog_bottom_slide);
        dialog.create();
        dialog.show();
    }

    /**显示微信公众号dialog**/
    private void showWeChatPublicDialog() {
        // Cancel and copy each have their own listener; this fragment is passed to both.
        DialogUtils.showConfirmDialog(mActivity, getString(R.string.wechat_public), getString(R.string.wechat_public_desc),
                getString(R.string.cancel), new WeChatCancelListener(this), getString(R.string.copy), new WeChatCopyListener(this));
    }
}
