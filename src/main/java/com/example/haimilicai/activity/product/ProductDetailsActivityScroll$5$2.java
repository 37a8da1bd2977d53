package com.example.haimilicai.activity.product;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ProductDetailsActivityScroll$5$2 implements
		DialogInterface.OnClickListener {
	ProductDetailsActivityScroll$5 this$1;

	static {
		fixHelper.fixfunc(new int[] { 1355, 1356 });
	}

	/**
	 * Reaches the activity only through the handler stored here, never through a direct reference.
	 */
	ProductDetailsActivityScroll$5$2(ProductDetailsActivityScroll$5 handler) {
		this.this$1 = handler;
	}

	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
		this$1.this$0.finish();
	}
}
