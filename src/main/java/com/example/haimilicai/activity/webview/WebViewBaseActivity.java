package com.example.haimilicai.activity.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.interf.WebViewListener;

/**
 * WebViewBaseActivity：普通WebViewActivity
 * 
 */
public class WebViewBaseActivity extends BaseActivity implements View.OnClickListener, WebViewListener {

	/** 该页面URL */
	String url;
	
	/** 该页面标题 */
	String title;

	/** 显示该页面标题的TextView */
	private TextView txt_titlebar_title;

	WebView webview;

	/** 该页面标题,分享内容,图片路径,目标URL */
	String shareTitle, shareContent, shareImage, shareUrl;


	/** 与JavaScript交互要带的json参数 */
	String msgJson;

	/** 加载失败的标志 */
	boolean hasErr;

	private Handler handler;

	@Override
    protected void onCreate(Bundle savedInstanceState) {

	}

	@Override
    public void initViewFromXML() {
	}

	@Override
    public void initData() {

	}

	@Override
    public void fillView() {
	}

	@Override
    public void initListener() {
	}

	/** 处理Webview相关工作 */

	@SuppressLint("SetJavaScriptEnabled")
	public void initWebview() {

	}

	/** 自定义处理JSAlert */
	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String newTitle) {
		}

        @Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Returning false lets the WebView show its own dialog for the page's alert.
			return false;
		}
	}

	/** 自定义处理ShouldOverrideUrl */
	class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false means the WebView loads the URL itself rather than the app handling
			// it.
			return false;
		}

		/**
		 * onPageFinished also fires after a failed load, so check hasErr before treating the page
		 * as loaded.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
		}

		/**
		 * This form of the callback reports only errors on the main page, not on its subresources.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		}

		/**
		 * url is final so that anonymous classes in this method can capture it.
		 */
		@Override
		public void onPageStarted(WebView view, final String url, Bitmap favicon) {
		}
	}

	/** JavaScript与原生交互的一些接口 */
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public String getUserInfo() {
			return null;
		}

		@JavascriptInterface
		public String getAgreementJsonStr() {
			return null;
		}

		@JavascriptInterface
		public void intentPages(String actionName) {

		}

		@JavascriptInterface
		public void intentLoginPage() {

		}

		@JavascriptInterface
		public void intentRegistPage() {

		}

		@JavascriptInterface
		public void intentProList() {

		}

		@JavascriptInterface
		public void intentProListOrRegist() {

		}

		@JavascriptInterface
		public String getAppChannelCode() {

			return null;
		}

		/**
		 * These parameters hide the activity's share fields; reach those through
		 * WebViewBaseActivity.this.
		 */
		@JavascriptInterface
		public void toShare(final String shareTitle, final String shareContent, final String shareLogo, final String shareUrl) {

		}

		@JavascriptInterface
		public void toBack() {
		}

	}

	@Override
	public boolean MyShouldOverrideUrlLoading(WebView view, String url) {

		return false;
	}

	@Override
    protected void reloadData() {
		
	}
	
	@Override
    public void onStart() {
	}

	@Override
    public void onStop() {
	}
	
	@Override
    protected void onPause() {
	};
	
	@Override
    protected void onDestroy() {
	}

	@Override
	public void onClick(View v) {
		
	}
}
