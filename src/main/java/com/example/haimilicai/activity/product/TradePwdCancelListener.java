package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class TradePwdCancelListener implements
		DialogInterface.OnClickListener {
	ProductDetailsActivityWebView activity;

	static {
		fixHelper.fixfunc(new int[] { 1689, 1690 });
	}

	/**
	 * Keeps a strong reference to the activity, so it stays reachable while this dialog listener
	 * is held.
	 */
	TradePwdCancelListener(ProductDetailsActivityWebView paramProductDetailsActivityWebView) {
		this.activity = paramProductDetailsActivityWebView;
	}

	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
	}
}
