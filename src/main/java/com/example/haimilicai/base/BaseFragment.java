/*
 * Base class for the app's fragments, mirroring BaseActivity. Once the host activity is created,
 * it finds the title bar and refresh button in the fragment's own view and runs the ViewInit hooks
 * in order. Request callbacks show and close a loading dialog and toast errors. Detaching cancels
 * requests and closes the dialog. The web-view helpers forward to the host, which must be a
 * BaseActivity for the cast to succeed.
 */
package com.example.haimilicai.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.interf.ViewInit;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.HttpRequestProvider;
import com.example.haimilicai.utils.DialogUtils;

public abstract class BaseFragment extends Fragment implements ViewInit
        , HttpActionHandle {
    /**
     * Set in onAttach and used as the context for toasts, dialogs and title-bar inflation.
     */
    protected Activity mActivity;
    protected Handler handler;
    /**
     * Null when the fragment's layout has no fragment_titlebar view; hideTitleBar checks for that.
     */
    protected FrameLayout titleBar;

    /**
     * Public and also returned by getLoadingDialog. dismissDialog sets it back to null.
     */
    public Dialog loadingDialog;

    static {
        fixHelper.fixfunc(new int[]{3230, 3231, 3232, 3233, 3234, 3235, 3236, 3237, 3238, 3239, 3240, 3241, 3242, 3243,
                3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3252, 3253, 3254, 3255, 3256, 3257, 3258, 3259});
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Messages posted to this handler are passed on to handleMessage below.
        handler = new FragmentMessageHandler(this);
    }

    protected void handleMessage(Message msg) {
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
        // Error and empty views are hidden before initData, so a failed reload can show them
        // again.
        hideErrorAnnNullView();
        initData();
    }

    /**
     * 显示Toast信息
     *
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * loading 显示dialog
     */
    public void showLoadingDialog(String msg) {
        dismissDialog();
        // Dismisses the previous dialog first, so only the newest one is tracked.
        loadingDialog = DialogUtils.showLoadingDialog(mActivity, msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * 关闭loading框
     */
    public void dismissDialog() {
        // Calling this repeatedly, or with no dialog, does nothing extra, and the field ends up
        // null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null only if onCreateView returned a view, so subclasses must inflate
        // one there.
        titleBar = (FrameLayout) getView().findViewById(R.id.fragment_titlebar);
        View refresh = getView().findViewById(R.id.activity_base_refresh);
        // The refresh button is optional in fragment layouts, unlike in BaseActivity's shell, so
        // it is wired only when found.
        if (refresh != null) {
            refresh.setOnClickListener(new FragmentReloadListener(this));
        }
        // Same hook order as BaseActivity: views, listeners, first fill, then data. It runs only
        // once the view and host activity exist.
        initViewFromXML();
        initListener();
        fillView();
        initData();
    }

    @Override
    public void onDetach() {
        // Cancels requests and closes the dialog before super.onDetach, while mActivity is still
        // set.
        cancleAllRequest();
        dismissDialog();
        super.onDetach();
    }

    @Override
    public void handleActionStart(String action, Object data) {
        showLoadingDialog();
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
    }

    @Override
    public void handleActionError(String action, Object data, Object error) {
        dismissDialog();
        // A null error is shown as the text "null" by String.valueOf.
        showToast(String.valueOf(error));
    }

    @Override
    public void handleActionFinish(String action, Object data) {
        dismissDialog();
    }

    public void cancleAllRequest() {
        // Keyed by the host activity, the same key BaseActivity.cancleAllRequest uses.
        HttpRequestProvider.cancelAll(mActivity);
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }


    /**
     * 启动activity
     */
    public void startActivityPage(Context context, Class<?> clszz) {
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
        context.startActivity(new Intent(context, clszz).putExtras(bundle));
    }

    /**
     * 显示固定网页
     */
    public void showWebView(Context context, String url) {
        ((BaseActivity) mActivity).showWebView(context, url, "");
    }

    /**
     * 分享以及网页链接
     */
    public void showShareWebView(Context context, String shareLink, String webLink,
                                        String webTitle, String content,String imageUrl,
                                        String shareTitle) {
        ((BaseActivity) mActivity).showShareWebView(context, shareLink, webLink, webTitle, content, imageUrl,
                shareTitle);
    }

    /**
     * 分享以及网页链接
     */
    public void showAgreementWebView(Context context, String shareLink, String webLink,
                                            String webTitle) {
        ((BaseActivity) mActivity).showAgreementWebView(context, shareLink, webLink, webTitle);
    }

    /*hide errorview ,nulldataview*/
    public void hideErrorAnnNullView() {
        // Goes through setShown, so a fragment without a view, or without these ids, is left
        // unchanged.
        setShown(R.id.activity_base_error, false);
        setShown(R.id.activity_base_null, false);
    }

    private void setShown(int id, boolean shown) {
        // The view is null when the fragment has no view yet or the id is missing, and in that
        // case the visibility change is skipped.
        View view = getView() == null ? null : getView().findViewById(id);
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    protected void hideTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    public void setTitleBar(int layoutid) {
        // Requires fragment_titlebar in the layout. Existing children are cleared so the new
        // header replaces the old one.
        titleBar.removeAllViews();
        LayoutInflater.from(mActivity).inflate(layoutid, titleBar, true);
        setTitleBar();
    }

    public void setTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
    }

    public void showErrorView() {
        // The error and empty states are exclusive: showing one hides the other.
        setShown(R.id.activity_base_error, true);
        setShown(R.id.activity_base_null, false);
    }

    public void showNullView() {
        setShown(R.id.activity_base_null, true);
        setShown(R.id.activity_base_error, false);
    }
}
