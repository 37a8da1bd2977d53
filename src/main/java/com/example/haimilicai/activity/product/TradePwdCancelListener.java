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
	TradePwdCancelListener(ProductDetailsActivityWebView activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
