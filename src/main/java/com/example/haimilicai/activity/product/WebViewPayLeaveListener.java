package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class WebViewPayLeaveListener implements
		DialogInterface.OnClickListener {
	WebViewPayResultHandler handler;

	static {
		fixHelper.fixfunc(new int[] { 5663, 5664 });
	}

	/**
	 * Reaches the activity only through the handler stored here, never through a direct reference.
	 */
	WebViewPayLeaveListener(WebViewPayResultHandler handler) {
		this.handler = handler;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
		handler.activity.finish();
	}
}
