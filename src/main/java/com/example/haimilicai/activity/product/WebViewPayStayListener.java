package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class WebViewPayStayListener implements
		DialogInterface.OnClickListener {
	WebViewPayResultHandler handler;

	static {
		fixHelper.fixfunc(new int[] { 5674, 5675 });
	}

	/**
	 * Reaches the activity only through the handler stored here, never through a direct reference.
	 */
	WebViewPayStayListener(WebViewPayResultHandler handler) {
		this.handler = handler;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
