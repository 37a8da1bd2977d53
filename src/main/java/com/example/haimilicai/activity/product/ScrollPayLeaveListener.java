package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ScrollPayLeaveListener implements
		DialogInterface.OnClickListener {
	ScrollPayResultHandler handler;

	static {
		fixHelper.fixfunc(new int[] { 1355, 1356 });
	}

	/**
	 * Reaches the activity only through the handler stored here, never through a direct reference.
	 */
	ScrollPayLeaveListener(ScrollPayResultHandler handler) {
		this.handler = handler;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
		handler.activity.finish();
	}
}
