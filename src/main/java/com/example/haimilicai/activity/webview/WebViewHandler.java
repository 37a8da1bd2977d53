/*
 * Carries out, on the main thread, the page requests that the web bridge posts, choosing the
 * action by the message code and acting on the activity it was made for. Codes it doesn't know are
 * ignored.
 */
package com.example.haimilicai.activity.webview;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.haimilicai.activity.MainActivity;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.activity.login.RegisterActivity;
import com.example.haimilicai.utils.DialogUtils;

class WebViewHandler extends Handler {
	WebViewBaseActivity activity;

	// what the page asks for, sent from the JavaScript bridge's thread
	static final int PRO_LIST = 1;
	static final int LOGIN = 2;
	static final int REGIST = 3;
	static final int SHARE = 4;
	static final int PAGE = 5;
	static final int BACK = 6;

	WebViewHandler(WebViewBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case PRO_LIST:
			// When the main screen exists, it switches to the product list tab; the web page
			// closes either way.
			if (MainActivity.getInstance() != null) {
				MainActivity.getInstance().switchFragmentToProList(MainActivity.FRAGMENT_TAB_FLAG_TWO);
			}
			activity.finish();
			break;
		case LOGIN:
			activity.startActivity(new Intent(activity, LoginActivity.class));
			break;
		case REGIST:
			activity.startActivity(new Intent(activity, RegisterActivity.class));
			break;
		case SHARE:
			// Uses the share values that toShare stored on the activity just before sending this
			// message.
			DialogUtils.showShare(activity, activity.shareTitle, activity.shareContent, activity.shareUrl,
					activity.shareImage);
			break;
		case PAGE:
			// msg.obj carries the action name the page passed to intentPages.
			activity.showWebView(activity, (String) msg.obj, "");
			break;
		case BACK:
			activity.back();
			break;
		}
	}
}
