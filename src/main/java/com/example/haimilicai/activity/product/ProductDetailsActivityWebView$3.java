package com.example.haimilicai.activity.product;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ProductDetailsActivityWebView$3 extends Handler {
	ProductDetailsActivityWebView this$0;

	static {
		fixHelper.fixfunc(new int[] { 1758, 1759 });
	}

	/**
	 * Built through Handler's no-argument constructor, so it binds to the calling thread's Looper,
	 * which must exist.
	 */
	ProductDetailsActivityWebView$3(ProductDetailsActivityWebView paramProductDetailsActivityWebView) {
		this.this$0 = paramProductDetailsActivityWebView;
	}

	public native void handleMessage(Message paramMessage);
}
