package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ScrollPayStayListener implements DialogInterface.OnClickListener {
	ScrollPayResultHandler handler;

	static {
		fixHelper.fixfunc(new int[] { 1466, 1467 });
	}

	/**
	 * Reaches the activity only through the handler stored here, never through a direct reference.
	 */
	ScrollPayStayListener(ScrollPayResultHandler handler) {
		this.handler = handler;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
