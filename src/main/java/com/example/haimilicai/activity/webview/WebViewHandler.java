package com.example.haimilicai.activity.webview;

import android.os.Handler;
import android.os.Message;

/**
 * The no-argument Handler constructor binds it to the Looper of the thread that creates it.
 */
class WebViewHandler extends Handler {
	WebViewBaseActivity activity;

	WebViewHandler(WebViewBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

	}
}
