package com.example.haimilicai.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.example.haimilicai.interf.ViewInit;
import com.example.haimilicai.net.HttpActionHandle;

/**
 * Base screen implementing ViewInit and HttpActionHandle. Almost every member is native, so
 * subclasses change behaviour only by overriding these signatures.
 */
public abstract class BaseActivity extends FragmentActivity implements ViewInit
        , HttpActionHandle {
    /**
     * Always "BaseActivity", even in subclasses, because it is taken from BaseActivity.class.
     */
    private static String TAG = BaseActivity.class.getSimpleName();
    /**
     * Protected so subclasses can post to it.
     */
    protected Handler handler;
    //Activity的资源句柄
    private Context mContext;
    //标题栏
    private FrameLayout activity_base_titlebar;
    private FrameLayout activity_base_content;
    private Dialog loadingDialog;

    static {
        fixHelper.fixfunc(new int[]{538, 539, 540, 541, 542, 543, 544, 545, 546, 547, 548, 549, 550, 551, 552, 553, 554,
                555, 556, 557, 558, 559, 560, 561, 562, 563, 564, 565, 566, 567, 568, 569, 570, 571});
    }

    /**
     * Subclass overrides must call super.onCreate, or Android throws SuperNotCalledException.
     */
    @Override
    protected native void onCreate(@Nullable Bundle savedInstanceState);

    public native void initSystemBar();

    @TargetApi(19)
    private native void setTranslucentStatus(boolean on);

    protected native void setContent(int layoutid);

    public native ViewGroup getTitleBar();

    /**
     * Takes a layout resource id. The overload below takes a ready View.
     */
    public native void setTitleBar(int frameLayoutView);

    public native void setTitleBar(View titleBar);

    protected native void removeTitleBarView();

    public native void showTitleBar();

    public native void hideTitleBar();

    //handle mesasge inner
    protected native void messageHand(Message msg);

    /**
     * 根据是否网络加载返回数据刷新缓存
     */
    protected native void fillCacheData();

    /**
     * 错误界面刷新按钮操作
     */
    protected native void reloadData();

    public native void showErrorView();

    public native void showNullView();

    public native void hideErrorAnnNullView();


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
     * handleActionStart, Success, Error and Finish form the HttpActionHandle callbacks. An
     * override replaces the native handling unless it calls super.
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
     * Like onPause and onDestroy, an override here must call super or the framework throws
     * SuperNotCalledException.
     */
    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    /**
     * The spelling cancleAllRequest is part of the public signature and callers depend on it.
     */
    public native void cancleAllRequest();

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

    /*
     * 显示固定网页
	 */
    public native void showWebView(Context context, String url, String title);

    /*
    分享以及网页链接
     */
    public native void showShareWebView(Context context, String shareLink, String webLink,
                                        String webTitle,String content,String imageUrl,
                                        String shareTitle);

    /*
    分享以及网页链接
     */
    public native void showAgreementWebView(Context context, String shareLink, String webLink,
                                            String webTitle);
}
