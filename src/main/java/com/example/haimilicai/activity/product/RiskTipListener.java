package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;

class RiskTipListener implements View.OnClickListener {
	ProductDetailsActivityScroll activity;

	static {
		fixHelper.fixfunc(new int[] { 2493, 2494 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	RiskTipListener(ProductDetailsActivityScroll activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showAgreementWebView(activity, "", Apis.getH5Url(Apis.agreementRisk_url), "风险提示");
	}
}
