/*
 * Base screen for the app's activities. onCreate installs a shell layout with a title-bar frame, a
 * content frame, and error and empty-state views, then runs the ViewInit hooks in a fixed order.
 * Subclasses place their own layout with setContent and their header with setTitleBar. As an
 * HttpActionHandle it shows a loading dialog when a request starts, closes it on finish or error,
 * and toasts the error text. Destroying the screen cancels its requests and closes any dialog.
 */
package com.example.haimilicai.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.webview.ShareWebViewActivity;
import com.example.haimilicai.activity.webview.WebViewBaseActivity;
import com.example.haimilicai.interf.ViewInit;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.HttpRequestProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.XUtils;

public abstract class BaseActivity extends FragmentActivity implements ViewInit
        , HttpActionHandle {
    private static String TAG = BaseActivity.class.getSimpleName();
    /**
     * Created in onCreate on the main thread, so messages posted to it are handled there by
     * messageHand.
     */
    protected Handler handler;
    //Activity的资源句柄
    private Context mContext;
    //标题栏
    private FrameLayout activity_base_titlebar;
    private FrameLayout activity_base_content;
    /**
     * At most one loading dialog is tracked: showLoadingDialog replaces it and dismissDialog
     * clears it.
     */
    private Dialog loadingDialog;
    /** Navigation and time helpers for this screen. */
    protected XUtils xitools;
    /** The logged-in user's token and phone, as the cache queries below read them. */
    protected CacheDatas reAllCacheDatas;
    /**
     * Set by queryLHCacheDatas to the same object as reAllCacheDatas, or to null when no one is
     * logged in.
     */
    protected CacheDatas lhCacheDatasReModel;

    /**
     * Plain data holder. queryAllCacheDatas fills mobile and phone with the same account mobile.
     */
    public static class CacheDatas {
        public String token;
        public String mobile;
        public String phone;
    }

    static {
        fixHelper.fixfunc(new int[]{538, 539, 540, 541, 542, 543, 544, 545, 546, 547, 548, 549, 550, 551, 552, 553, 554,
                555, 556, 557, 558, 559, 560, 561, 562, 563, 564, 565, 566, 567, 568, 569, 570, 571});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Built before the hooks below run, so they can already post to it.
        handler = new ActivityMessageHandler(this);
        xitools = new XUtils(this);
        initSystemBar();
        // Calling super.setContentView bypasses any subclass override, so the shell always becomes
        // the window content. The findViewById calls below need it to be set first.
        super.setContentView(R.layout.activity_base);
        activity_base_titlebar = (FrameLayout) findViewById(R.id.activity_base_titlebar);
        activity_base_content = (FrameLayout) findViewById(R.id.activity_base_content);
        // The refresh button lives in the shell layout, so every subclass gets reload-on-click
        // without wiring it up itself.
        findViewById(R.id.activity_base_refresh).setOnClickListener(new ActivityReloadListener(this));
        // These hooks run only after the shell views exist, so initViewFromXML can already call
        // setContent and setTitleBar. The order is views, listeners, first fill, then data
        // loading.
        initViewFromXML();
        initListener();
        fillView();
        initData();
    }

    public void initSystemBar() {
        // FLAG_TRANSLUCENT_STATUS is available from API 19, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setContent(int layoutid) {
        // Clearing first makes repeated calls replace the content instead of stacking layouts.
        // With attachToRoot set to true, the inflated tree goes straight into the frame.
        activity_base_content.removeAllViews();
        LayoutInflater.from(mContext).inflate(layoutid, activity_base_content, true);
    }

    public ViewGroup getTitleBar() {
        return activity_base_titlebar;
    }

    public void setTitleBar(int frameLayoutView) {
        // Inflated without attaching so the view can go through setTitleBar(View), which clears
        // the frame, adds the view and makes the frame visible.
        setTitleBar(LayoutInflater.from(mContext).inflate(frameLayoutView, activity_base_titlebar, false));
    }

    public void setTitleBar(View titleBar) {
        removeTitleBarView();
        activity_base_titlebar.addView(titleBar);
        showTitleBar();
    }

    protected void removeTitleBarView() {
        activity_base_titlebar.removeAllViews();
    }

    public void showTitleBar() {
        activity_base_titlebar.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        activity_base_titlebar.setVisibility(View.GONE);
    }

    //handle mesasge inner
    protected void messageHand(Message msg) {
    }

    /**
     * 根据是否网络加载返回数据刷新缓存
     */
    protected void fillCacheData() {
    }

    /**
     * 错误界面刷新按钮操作
     */
    protected void reloadData() {
        // The error and empty views are hidden before initData runs, so a reload that fails again
        // can show them afresh.
        hideErrorAnnNullView();
        initData();
    }

    public void showErrorView() {
        // The error and empty states are exclusive: showing one always hides the other.
        findViewById(R.id.activity_base_error).setVisibility(View.VISIBLE);
        findViewById(R.id.activity_base_null).setVisibility(View.GONE);
    }

    public void showNullView() {
        findViewById(R.id.activity_base_null).setVisibility(View.VISIBLE);
        findViewById(R.id.activity_base_error).setVisibility(View.GONE);
    }

    public void hideErrorAnnNullView() {
        findViewById(R.id.activity_base_error).setVisibility(View.GONE);
        findViewById(R.id.activity_base_null).setVisibility(View.GONE);
    }


    /**
     * 显示Toast信息
     *
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * loading 显示dialog
     */
    public void showLoadingDialog(String msg) {
        // Any earlier dialog is dismissed first, so only one is showing and the field never loses
        // track of an open dialog.
        dismissDialog();
        loadingDialog = DialogUtils.showLoadingDialog(mContext, msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * 关闭loading框
     */
    public void dismissDialog() {
        // Calling this repeatedly, or with no dialog, does nothing extra. The field is set to null
        // either way.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void showLoading() {
        showLoadingDialog();
    }

    /** Reads the logged-in user's token and phone into reAllCacheDatas; null when nobody is logged in. */
    public void queryAllCacheDatas(String mobile, Activity activity) {
        // Reset first so that when no one is logged in the field stays null instead of holding an
        // earlier session's data.
        reAllCacheDatas = null;
        if (AccountManage.isLogined()) {
            // The token and mobile come from AccountManage.getUserData for the given activity.
            // Both phone fields get the same mobile value.
            AccountInfo info = AccountManage.getUserData(activity);
            reAllCacheDatas = new CacheDatas();
            reAllCacheDatas.token = info.getToken();
            reAllCacheDatas.mobile = reAllCacheDatas.phone = info.getMobile();
        }
    }

    /** As queryAllCacheDatas, into lhCacheDatasReModel. */
    public void queryLHCacheDatas() {
        // Fills reAllCacheDatas first and then shares that same object, so afterwards both fields
        // point to one instance, or both are null.
        queryAllCacheDatas(null, this);
        lhCacheDatasReModel = reAllCacheDatas;
    }

    @Override
    public void handleActionStart(String action, Object data) {
        // Each request start replaces any current loading dialog with a new one.
        showLoadingDialog();
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
    }

    @Override
    public void handleActionError(String action, Object data, Object error) {
        // String.valueOf turns a null error into the text "null" instead of throwing.
        dismissDialog();
        showToast(String.valueOf(error));
    }

    @Override
    public void handleActionFinish(String action, Object data) {
        // Success leaves the dialog open; it is closed here or in handleActionError.
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so requests are cancelled and the dialog closed while the
        // activity is still alive.
        cancleAllRequest();
        dismissDialog();
        super.onDestroy();
    }

    public void cancleAllRequest() {
        // Passes this activity to cancelAll. BaseFragment passes its host activity in the same
        // way.
        HttpRequestProvider.cancelAll(this);
    }

    /**
     * 启动activity
     */
    public void startActivityPage(Context context, Class<?> clszz) {
        // Starts the page from the given context, which need not be this activity.
        context.startActivity(new Intent(context, clszz));
    }

    /**
     * 带参数启动activity
     *
     * @param context
     * @param clszz
     * @param bundle
     */
    public void startActivityBundle(Context context, Class<?> clszz, Bundle bundle) {
        // The bundle's entries become extras that the target reads from its intent.
        context.startActivity(new Intent(context, clszz).putExtras(bundle));
    }

    /*
     * 显示固定网页
	 */
    public void showWebView(Context context, String url, String title) {
        // The target activity receives the extras under the keys url and title.
        context.startActivity(new Intent(context, WebViewBaseActivity.class)
                .putExtra("url", url).putExtra("title", title));
    }

    /*
    分享以及网页链接
     */
    public void showShareWebView(Context context, String shareLink, String webLink,
                                        String webTitle,String content,String imageUrl,
                                        String shareTitle) {
        // webLink is sent under url and webTitle under title, the same keys showWebView uses,
        // along with the share-specific extras.
        context.startActivity(new Intent(context, ShareWebViewActivity.class)
                .putExtra("shareLink", shareLink).putExtra("url", webLink)
                .putExtra("title", webTitle).putExtra("content", content)
                .putExtra("imageUrl", imageUrl)
                .putExtra("shareTitle", shareTitle));
    }

    /*
    分享以及网页链接
     */
    public void showAgreementWebView(Context context, String shareLink, String webLink,
                                            String webTitle) {
        // Uses webTitle as the title, the content and the share title, with no image URL.
        showShareWebView(context, shareLink, webLink, webTitle, webTitle, null, webTitle);
    }
}
