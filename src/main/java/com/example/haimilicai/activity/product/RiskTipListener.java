package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;

class RiskTipListener implements View.OnClickListener {
	ProductDetailsActivityScroll this$0;

	static {
		fixHelper.fixfunc(new int[] { 2493, 2494 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	RiskTipListener(ProductDetailsActivityScroll paramProductDetailsActivityScroll) {
		this.this$0 = paramProductDetailsActivityScroll;
	}

	public void onClick(View paramView) {
		this$0.showAgreementWebView(this$0, "", Apis.getH5Url(Apis.agreementRisk_url), "风险提示");
	}
}
