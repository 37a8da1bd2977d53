package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;

class AntiLaunderingAgreementListener implements View.OnClickListener {
	ProductDetailsActivityScroll activity;

	static {
		fixHelper.fixfunc(new int[] { 2658, 2659 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	AntiLaunderingAgreementListener(ProductDetailsActivityScroll activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showAgreementWebView(activity, "", Apis.getH5Url(Apis.agreementLaundering_url), "反洗钱协议");
	}
}
