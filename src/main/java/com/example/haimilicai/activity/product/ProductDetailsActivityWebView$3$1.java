package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ProductDetailsActivityWebView$3$1 implements
		DialogInterface.OnClickListener {
	ProductDetailsActivityWebView$3 this$1;

	static {
		fixHelper.fixfunc(new int[] { 5674, 5675 });
	}

	/**
	 * Reaches the activity only through the handler stored here, never through a direct reference.
	 */
	ProductDetailsActivityWebView$3$1(ProductDetailsActivityWebView$3 handler) {
		this.this$1 = handler;
	}

	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
	}
}
