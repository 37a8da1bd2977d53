package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;

class LoanAgreementListener implements View.OnClickListener {
	ProductDetailsActivityScroll activity;

	static {
		fixHelper.fixfunc(new int[] { 2580, 2581 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	LoanAgreementListener(ProductDetailsActivityScroll activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showAgreementWebView(activity, "", Apis.getH5Url(Apis.agreementLend_url), "借款协议");
	}
}
