package com.example.haimilicai.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.example.haimilicai.interf.ViewInit;
import com.example.haimilicai.net.HttpActionHandle;

/**
 * Fragment version of BaseActivity. Note that showWebView here takes no title argument.
 */
public abstract class BaseFragment extends Fragment implements ViewInit
        , HttpActionHandle {
    protected Activity mActivity;
    protected Handler handler;
    protected FrameLayout titleBar;

    /**
     * Public, and also returned by getLoadingDialog, so outside code may show or dismiss it
     * directly.
     */
    public Dialog loadingDialog;

    static {
        fixHelper.fixfunc(new int[]{3230, 3231, 3232, 3233, 3234, 3235, 3236, 3237, 3238, 3239, 3240, 3241, 3242, 3243,
                3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3252, 3253, 3254, 3255, 3256, 3257, 3258, 3259});
    }

    /**
     * Uses the older onAttach(Activity) overload. Overrides of this and the other lifecycle
     * methods must call super.
     */
    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    protected native void handleMessage(Message msg);

    /**
     * 根据是否网络加载返回数据刷新缓存
     */
    protected native void fillCacheData();

    /**
     * 错误界面刷新按钮操作
     */
    protected native void reloadData();

    /**
     * 显示Toast信息
     *
     * @param msg
     */
    public native void showToast(String msg);

    /**
     * loading 显示dialog
     */
    public native void showLoadingDialog(String msg);

    public native void showLoadingDialog();

    /**
     * 关闭loading框
     */
    public native void dismissDialog();

    /**
     * Runs after the host activity's onCreate, so activity views are available here but not in
     * onCreate.
     */
    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onDetach();

    /**
     * These four HttpActionHandle callbacks are native. An override replaces them unless it calls
     * super.
     */
    @Override
    public native void handleActionStart(String action, Object data);

    @Override
    public native void handleActionSuccess(String action, Object data);

    @Override
    public native void handleActionError(String action, Object data, Object error);

    @Override
    public native void handleActionFinish(String action, Object data);

    /**
     * The name cancleAllRequest is kept as spelled, matching BaseActivity.
     */
    public native void cancleAllRequest();

    public native Dialog getLoadingDialog();


    /**
     * 启动activity
     */
    public native void startActivityPage(Context context, Class<?> clszz);

    /**
     * 带参数启动activity
     *
     * @param context
     * @param clszz
     * @param bundle
     */
    public native void startActivityBundle(Context context, Class<?> clszz, Bundle bundle);

    /**
     * 显示固定网页
     */
    public native void showWebView(Context context, String url);

    /**
     * 分享以及网页链接
     */
    public native void showShareWebView(Context context, String shareLink, String webLink,
                                        String webTitle, String content,String imageUrl,
                                        String shareTitle);

    /**
     * 分享以及网页链接
     */
    public native void showAgreementWebView(Context context, String shareLink, String webLink,
                                            String webTitle);

    /*hide errorview ,nulldataview*/
    public native void hideErrorAnnNullView();

    /**
     * Protected here but public in BaseActivity.
     */
    protected native void hideTitleBar();

    /**
     * Takes a layout resource id. The no-argument overload below takes none.
     */
    public native void setTitleBar(int layoutid);

    public native void setTitleBar();

    public native void showErrorView();

    public native void showNullView();
}
