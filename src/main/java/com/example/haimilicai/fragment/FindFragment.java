/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge named "android" to it.
 * onCreateView keeps the inflated root, initViewFromXML finds the WebView in it, fillView
 * configures settings and clients, and initData loads the page, so that order must hold. Most
 * bridge calls from the page only post messages to the handler, which does the page switching,
 * login, register and share work. getUserInfo and getAppChannelCode instead answer directly with
 * strings.
 */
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.net.HttpRequestProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.AppUtils;
import com.example.haimilicai.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import com.example.haimilicai.base.BaseFragment;

/**
 * 类描述: 发现页fragment
 */
public class FindFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Root kept from onCreateView; initViewFromXML searches it, so it must be set first.
     */
    private View view;
    private WebView webView_find;
    /**
     * Built during field initialization, so each fragment instance gets its own handler, and that
     * handler holds the fragment through its fragment field.
     */
    private Handler handler = new FindPageHandler(this);
    static {
        fixHelper.fixfunc(new int[]{4091, 4092, 4093, 4094, 4095, 4096, 4097, 4098, 4099, 4100});
    }

    /**
     * Package-level static access to the private handler for code outside this class.
     */
    static Handler getHandler(FindFragment fragment) {
        return fragment.handler;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_find, container, false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the fragment; assumes initViewFromXML has already set
        // webView_find.
        webView_find.onPause();
    }

    @Override
    public void initViewFromXML() {
        webView_find = (WebView) view.findViewById(R.id.webView_find);
    }

    @Override
    public void fillView() {
        initWebview();
    }

    @Override
    public void initData() {
        webView_find.loadUrl(HttpRequestProvider.serverUrl(Apis.getH5Url(Apis.faxian_url)));
    }

    @Override
    public void initListener() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebview() {
        WebSettings settings = webView_find.getSettings();
        // JavaScript must be on for the page to reach the bridge at all; DOM storage lets the page
        // use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every method marked @JavascriptInterface on this object becomes callable from page
        // scripts as window.android.methodName(...).
        webView_find.addJavascriptInterface(new WebAppInterface(mActivity), "android");
        webView_find.setWebViewClient(new MyWebViewClient());
        webView_find.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void onClick(View view) {
    }
    /**
     * 供H5页面调用的接口
     */
    public class WebAppInterface{
        /**
         * Context used only to read the stored account in getUserInfo.
         */
        Context mContext;

        static {
            fixHelper.fixfunc(new int[]{3885, 3886, 3887, 3888, 3889, 3890, 3891, 3892, 3893});
        }

        WebAppInterface(Context context) {
            mContext = context;
        }


        @JavascriptInterface
        public void intentProList() {
            // Bridge methods run on a WebView thread rather than the UI thread, so each one posts
            // a message and leaves the actual work to the handler.
            handler.sendEmptyMessage(FindPageHandler.PRO_LIST);
        }
        @JavascriptInterface
        public void intentLoginPage() {
            handler.sendEmptyMessage(FindPageHandler.LOGIN);
        }


        @JavascriptInterface
        public void intentRegistPage() {
            handler.sendEmptyMessage(FindPageHandler.REGIST);
        }

        @JavascriptInterface
        public void intentProListOrRegist() {
            // The login state is read at call time: logged in goes to the product list, otherwise
            // to registration.
            handler.sendEmptyMessage(AccountManage.isLogined() ? FindPageHandler.PRO_LIST : FindPageHandler.REGIST);
        }

        @JavascriptInterface
        public void toShare(String title,String desc, String linkUrl, String imgUrl) {
            // The receiver must read the array by index in this order: 0 title, 1 desc, 2 linkUrl,
            // 3 imgUrl.
            handler.obtainMessage(FindPageHandler.SHARE, new String[]{title, desc, linkUrl, imgUrl}).sendToTarget();
        }
        @JavascriptInterface
        public void intentPages(String url) {
            handler.obtainMessage(FindPageHandler.PAGE, url).sendToTarget();
        }
        @JavascriptInterface
        public String getUserInfo() {
            // Returns a JSON object with the keys isLogined, mobile and token; mobile and token
            // come from the stored account whatever isLogined says.
            AccountInfo info = AccountManage.getUserData(mContext);
            Map<String, Object> user = new HashMap<String, Object>();
            user.put("isLogined", AccountManage.isLogined());
            user.put("mobile", info.getMobile());
            user.put("token", info.getToken());
            return JsonUtils.toJson(user);
        }
        @JavascriptInterface
        public String getAppChannelCode() {
            return AppUtils.getAppChannelCode();
        }

    }
    private class MyWebViewClient extends WebViewClient {

        static {
            fixHelper.fixfunc(new int[]{1623, 1624, 1625, 1626, 1627});
        }

        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView and returns true, so navigation never leaves
            // the fragment and the bridge stays attached to the new page.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    private class MyWebChromeClient extends WebChromeClient {

        static {
            fixHelper.fixfunc(new int[]{92, 93, 94, 95});
        }

        private MyWebChromeClient() {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A page alert() becomes a toast; confirming at once lets the script continue, and
            // returning true stops WebView from showing its own dialog.
            showToast(message);
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

}
