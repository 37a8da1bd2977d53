/*
 * Confirms the trade password dialog. It reads ed_tradePwd from the dialog and trims it; an empty
 * value shows a toast and returns without dismissing, so the dialog stays open for another try.
 * Otherwise it dismisses the dialog and sends the buy request with the product, buy and pay
 * amounts, bank code and card, password, coupon and device id. The activity's buy-request value
 * goes as both the first and the last argument.
 */
package com.example.haimilicai.activity.product;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.StringUtils;

class TradePwdConfirmListener implements
		DialogInterface.OnClickListener {
	ProductDetailsActivityWebView activity;

	static {
		fixHelper.fixfunc(new int[] { 1661, 1662 });
	}

	/**
	 * Keeps a strong reference to the activity, so it stays reachable while this dialog listener
	 * is held.
	 */
	TradePwdConfirmListener(ProductDetailsActivityWebView activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		// The cast requires the DialogInterface to be a Dialog whose layout holds ed_tradePwd.
		EditText tradePwd = (EditText) ((Dialog) dialog).findViewById(R.id.ed_tradePwd);
		String pwd = tradePwd.getText().toString().trim();
		// Trimming first means a password of only spaces also counts as empty.
		if (StringUtils.isEmpty(pwd)) {
			MyToast.showShort(ProductDetailsActivityWebView.getContext(activity), activity.getString(R.string.withdraw_tradepwd));
			return;
		}
		dialog.dismiss();
		ProductDetailsActivityWebView.getRequestMyProvider(activity).requestBuyPro(ProductDetailsActivityWebView.getRequestBuyPro(activity),
				ProductDetailsActivityWebView.getProductId(activity), ProductDetailsActivityWebView.getBuyMoney(activity),
				ProductDetailsActivityWebView.getPayMoney(activity), ProductDetailsActivityWebView.getBankCode(activity),
				ProductDetailsActivityWebView.getBankCardNum(activity), "", pwd, ProductDetailsActivityWebView.getCouponId(activity),
				PhoneUtils.getDeviceId(), ProductDetailsActivityWebView.getRequestBuyPro(activity));
	}
}
