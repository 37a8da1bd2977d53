package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;

class PayAgreementListener implements View.OnClickListener {
	ProductDetailsActivityScroll activity;

	static {
		fixHelper.fixfunc(new int[] { 2601, 2602 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	PayAgreementListener(ProductDetailsActivityScroll activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showAgreementWebView(activity, "", Apis.getH5Url(Apis.agreementPay_url), "支付协议");
	}
}
