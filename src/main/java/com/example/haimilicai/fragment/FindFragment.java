package com.example.haimilicai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseFragment;

/**
 * 类描述: 发现页fragment
 */
public class FindFragment extends BaseFragment implements View.OnClickListener{
    private View view;
    private WebView webView_find;
    /**
     * Built during field initialization, so each fragment instance gets its own handler, and that
     * handler holds the fragment through this$0.
     */
    private Handler handler = new FindFragment$1(this);
    static {
        // Runs once when FindFragment is initialized, before any instance is constructed.
        fixHelper.fixfunc(new int[]{4091, 4092, 4093, 4094, 4095, 4096, 4097, 4098, 4099, 4100});
    }

    /**
     * Lets other classes in this package read the private handler field. Each call returns the
     * current value.
     */
    static Handler access$200(FindFragment fragment) {
        return fragment.handler;
    }

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);


    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public native void onPause();

    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    /**
     * SuppressLint only silences the lint warning about enabling JavaScript. It turns nothing on
     * by itself.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public native void initWebview();

    @Override
    public native void onClick(View view);
    /**
     * 供H5页面调用的接口
     */
    public class WebAppInterface{
        /**
         * Set once in the constructor and held for as long as this object is.
         */
        Context mContext;

        static {
            fixHelper.fixfunc(new int[]{3885, 3886, 3887, 3888, 3889, 3890, 3891, 3892, 3893});
        }

        /**
         * Package-private, so only classes in this package can create the bridge.
         */
        WebAppInterface(Context context) {
            mContext = context;
        }


        @JavascriptInterface
        public native void intentProList();
        @JavascriptInterface
        public native void intentLoginPage();


        @JavascriptInterface
        public native void intentRegistPage();

        @JavascriptInterface
        public native void intentProListOrRegist();

        @JavascriptInterface
        public native void toShare(String title,String desc, String linkUrl, String imgUrl);
        @JavascriptInterface
        public native void intentPages(String url);
        /**
         * Whatever String this returns is handed back to the calling page script.
         */
        @JavascriptInterface
        public native String getUserInfo();
        @JavascriptInterface
        public native String getAppChannelCode();

    }
    /**
     * Private, so only FindFragment can create or reference this client.
     */
    private class MyWebViewClient extends WebViewClient {

        static {
            fixHelper.fixfunc(new int[]{1623, 1624, 1625, 1626, 1627});
        }

        /**
         * The overload that takes FindFragment$1 ignores its argument, so callers may pass null.
         */
        private MyWebViewClient() {
        }

        // 供外部类创建实例
        MyWebViewClient(FindFragment$1 unused) {
            this();
        }

        /**
         * Returning true stops the WebView from loading url itself. Returning false lets it load
         * normally.
         */
        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String url);

        @Override
        public native void onPageStarted(WebView view, String url, Bitmap favicon);

        @Override
        public native void onPageFinished(WebView view, String url);

    }

    /**
     * Private, so only FindFragment can create or reference this client.
     */
    private class MyWebChromeClient extends WebChromeClient {

        static {
            fixHelper.fixfunc(new int[]{92, 93, 94, 95});
        }

        private MyWebChromeClient() {
        }

        // 供外部类创建实例
        MyWebChromeClient(FindFragment$1 unused) {
            this();
        }

        /**
         * Returning true takes over the alert, and result must then be confirmed or cancelled, or
         * the page script stays blocked.
         */
        @Override
        public native boolean onJsAlert(WebView view, String url, String message, JsResult result);

        @Override
        public native void onReceivedTitle(WebView view, String title);
    }

}
