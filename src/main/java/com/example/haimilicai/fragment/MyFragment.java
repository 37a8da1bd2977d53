package com.example.haimilicai.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.request.RequestMyProvider;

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
    private String requestMyAccount; // 请求用户信息接口
    private String requestWithDrawalsPage; //请求提现页面跳转接口
    private LinearLayout ll_my_news;
    /**
     * These strings start null until assigned, so access$100 and access$200 may return null.
     */
    private String orgId,orgName,phone;
    /**
     * All of these start false until set. access$400 reports tradePwd as it is at the moment of
     * the call.
     */
    private boolean isMember,bindCard,tradePwd;
    private String token,jobconf;
    private boolean ididentify; // 是否认证
    private TextView tv_stillCapital; // 当前投资金额
    private TextView tv_userName; // 用户名
    private LoginPageBean myAccountBean; // 我的页面数据bean
    private String requestLogOut; // 退出登录接口
    private RequestMyProvider requestMyProvider;
    private RequestLoginProvider requestLoginProvider;

    static {
        // Runs once when MyFragment is initialized, before any instance is constructed.
        fixHelper.fixfunc(new int[]{5233, 5234, 5235, 5236, 5237, 5238, 5239, 5240, 5241, 5242, 5243, 5244, 5245, 5246, 5247, 5248});
    }

    /**
     * Package-level accessors for private fields. Each call reads the current value, not a copy
     * taken earlier.
     */
    static String access$000(MyFragment fragment) {
        return fragment.requestLogOut;
    }

    static String access$100(MyFragment fragment) {
        return fragment.phone;
    }

    static String access$200(MyFragment fragment) {
        return fragment.token;
    }

    /**
     * Returns null while requestLoginProvider is still unassigned.
     */
    static RequestLoginProvider access$300(MyFragment fragment) {
        return fragment.requestLoginProvider;
    }

    static boolean access$400(MyFragment fragment) {
        return fragment.tradePwd;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void onRefresh();

    /**加载更多*/
    @Override
    public native void onLoadMore();

    @Override
    public native void onClick(View view);

    @Override
    public native void handleActionFinish(String actionName, Object actionData);

    @Override
    public native void handleActionStart(String actionName, Object actionData);

    @Override
    public native void handleActionSuccess(String actionName, Object actionData);

    /**显示底部dialog**/
    private native void showBottomDialog();

    /**显示微信公众号dialog**/
    private native void showWeChatPublicDialog();
}
