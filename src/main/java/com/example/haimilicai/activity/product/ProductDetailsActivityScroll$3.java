package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;

class ProductDetailsActivityScroll$3 implements View.OnClickListener {
	ProductDetailsActivityScroll this$0;

	static {
		fixHelper.fixfunc(new int[] { 2601, 2602 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	ProductDetailsActivityScroll$3(ProductDetailsActivityScroll paramProductDetailsActivityScroll) {
		this.this$0 = paramProductDetailsActivityScroll;
	}

	public native void onClick(View paramView);
}
