package com.example.haimilicai.activity.product;

import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;

class PayAgreementListener implements View.OnClickListener {
	ProductDetailsActivityScroll this$0;

	static {
		fixHelper.fixfunc(new int[] { 2601, 2602 });
	}

	/**
	 * Keeps a strong reference to the activity for as long as this listener lives.
	 */
	PayAgreementListener(ProductDetailsActivityScroll paramProductDetailsActivityScroll) {
		this.this$0 = paramProductDetailsActivityScroll;
	}

	public void onClick(View paramView) {
		this$0.showAgreementWebView(this$0, "", Apis.getH5Url(Apis.agreementPay_url), "支付协议");
	}
}
