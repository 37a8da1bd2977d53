/*
 * Shows a server page in a WebView under a title bar and gives its JavaScript a bridge object
 * named android. Through it the page reads login data and asks the app to log in, register, share,
 * open the product list or another page, or go back. Bridge calls arrive off the main thread, so
 * each request is posted as a message to the WebViewHandler made in onCreate. The hasErr flag, set
 * and cleared by the WebViewClient callbacks, decides whether the error view is hidden when a page
 * finishes.
 */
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.interf.WebViewListener;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.net.HttpRequestProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.AppUtils;
import com.example.haimilicai.utils.JsonUtils;
import com.example.haimilicai.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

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

	/**
	 * Created in onCreate on the main thread, so it is bound to the main looper; its pending
	 * messages are dropped in onDestroy.
	 */
	private Handler handler;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		handler = new WebViewHandler(this);
		super.onCreate(savedInstanceState);
	}

	@Override
    public void initViewFromXML() {
		setContent(R.layout.activity_webview);
		setTitleBar(R.layout.titlebar_webview);
		txt_titlebar_title = (TextView) findViewById(R.id.txt_titlebar_title);
		webview = (WebView) findViewById(R.id.webview);
	}

	@Override
    public void initData() {
		// Uses the title view and WebView found in initViewFromXML, so that must run first; the
		// url extra goes through HttpRequestProvider.serverUrl to get the address that is loaded.
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		// A missing title leaves the bar empty until onReceivedTitle fills it from the page.
		txt_titlebar_title.setText(title);
		webview.loadUrl(HttpRequestProvider.serverUrl(url));
	}

	@Override
    public void fillView() {
		initWebview();
	}

	@Override
    public void initListener() {
		findViewById(R.id.tv_titlebar_back).setOnClickListener(this);
	}

	/** 处理Webview相关工作 */

	@SuppressLint("SetJavaScriptEnabled")
	public void initWebview() {
		WebSettings settings = webview.getSettings();
		// JavaScript must be on for the page to reach the bridge; DOM storage lets the page use
		// localStorage and sessionStorage.
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// The page sees this object as window.android and calls its @JavascriptInterface methods
		// on it.
		webview.addJavascriptInterface(new WebAppInterface(this), "android");
		webview.setWebViewClient(new MyWebViewClient());
		webview.setWebChromeClient(new MyWebChromeClient());
	}

	/** Back in the page's history, or out of the page at its start. */
	void back() {
		if (webview.canGoBack()) {
			webview.goBack();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// The system back key walks the page history before closing, the same as the title bar's
		// back button.
		back();
	}

	/** 自定义处理JSAlert */
	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String newTitle) {
			// 没有传入标题时用网页自己的标题
			if (StringUtils.isEmpty(title)) {
				txt_titlebar_title.setText(newTitle);
			}
		}

        @Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return false;
		}
	}

	/** 自定义处理ShouldOverrideUrl */
	class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load every link itself, so navigation stays inside
			// this screen.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Only a load with no error since it started hides the error view; a failed load keeps
			// the error view showing after it finishes.
			if (!hasErr) {
				hideErrorAnnNullView();
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			hasErr = true;
			showErrorView();
		}

		@Override
		public void onPageStarted(WebView view, final String url, Bitmap favicon) {
			// Each new load starts clean, so one failed page doesn't keep the error view up on the
			// next one.
			hasErr = false;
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
			// Returns a JSON string with the keys isLogined, mobile and token, taken from the
			// login state and the saved account.
			AccountInfo info = AccountManage.getUserData(mContext);
			Map<String, Object> user = new HashMap<String, Object>();
			user.put("isLogined", AccountManage.isLogined());
			user.put("mobile", info.getMobile());
			user.put("token", info.getToken());
			return JsonUtils.toJson(user);
		}

		@JavascriptInterface
		public String getAgreementJsonStr() {
			return msgJson;
		}

		@JavascriptInterface
		public void intentPages(String actionName) {
			// Bridge methods run on a WebView thread, so each request goes to the handler and is
			// acted on in the main thread; here the action name rides in msg.obj.
			handler.obtainMessage(WebViewHandler.PAGE, actionName).sendToTarget();
		}

		@JavascriptInterface
		public void intentLoginPage() {
			handler.sendEmptyMessage(WebViewHandler.LOGIN);
		}

		@JavascriptInterface
		public void intentRegistPage() {
			handler.sendEmptyMessage(WebViewHandler.REGIST);
		}

		@JavascriptInterface
		public void intentProList() {
			handler.sendEmptyMessage(WebViewHandler.PRO_LIST);
		}

		@JavascriptInterface
		public void intentProListOrRegist() {
			// Logged-in users go to the product list, all others to registration.
			handler.sendEmptyMessage(AccountManage.isLogined() ? WebViewHandler.PRO_LIST : WebViewHandler.REGIST);
		}

		@JavascriptInterface
		public String getAppChannelCode() {

			return AppUtils.getAppChannelCode();
		}

		@JavascriptInterface
		public void toShare(final String shareTitle, final String shareContent, final String shareLogo, final String shareUrl) {
			// The values are stored on the activity before the message is sent, because the
			// handler reads them from these fields and not from the message.
			WebViewBaseActivity.this.shareTitle = shareTitle;
			WebViewBaseActivity.this.shareContent = shareContent;
			WebViewBaseActivity.this.shareImage = shareLogo;
			WebViewBaseActivity.this.shareUrl = shareUrl;
			handler.sendEmptyMessage(WebViewHandler.SHARE);
		}

		@JavascriptInterface
		public void toBack() {
			handler.sendEmptyMessage(WebViewHandler.BACK);
		}

	}

	@Override
	public boolean MyShouldOverrideUrlLoading(WebView view, String url) {

		return false;
	}

	@Override
    protected void reloadData() {
		// Clears the error state before reloading, so the reload's finish callback decides afresh
		// whether the error view shows.
		hideErrorAnnNullView();
		hasErr = false;
		webview.reload();
	}
	
	@Override
    public void onStart() {
		super.onStart();
	}

	@Override
    public void onStop() {
		super.onStop();
	}
	
	@Override
    protected void onPause() {
		super.onPause();
	};
	
	@Override
    protected void onDestroy() {
		// Pending bridge messages are dropped before the WebView is destroyed, so none of them
		// runs against a finished activity.
		handler.removeCallbacksAndMessages(null);
		webview.destroy();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Only the title bar back button is handled here; ShareWebViewActivity checks its own
		// button first and passes every other click up.
		if (v.getId() == R.id.tv_titlebar_back) {
			back();
		}
	}
}
