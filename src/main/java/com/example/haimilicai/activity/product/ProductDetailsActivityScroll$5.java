package com.example.haimilicai.activity.product;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ProductDetailsActivityScroll$5 extends Handler {
	ProductDetailsActivityScroll this$0;

	static {
		fixHelper.fixfunc(new int[] { 2544, 2545 });
	}

	/**
	 * Built through Handler's no-argument constructor, so it binds to the calling thread's Looper,
	 * which must exist.
	 */
	ProductDetailsActivityScroll$5(ProductDetailsActivityScroll paramProductDetailsActivityScroll) {
		this.this$0 = paramProductDetailsActivityScroll;
	}

	public native void handleMessage(Message paramMessage);
}
