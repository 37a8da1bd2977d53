/*
 * Reacts to the pay result message on the thread whose Looper built it. It stores the returned
 * code on the activity, then does one of three things: asks the server for the payment's final
 * result, offers a stay-or-leave dialog while payment is still under way, or shows the returned
 * message as a toast. The dialog's two listeners get this handler and reach the activity through
 * it.
 */
package com.example.haimilicai.activity.product;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.JsonUtils;
import com.example.haimilicai.utils.MyToast;

class WebViewPayResultHandler extends Handler {
	ProductDetailsActivityWebView activity;

	static {
		fixHelper.fixfunc(new int[] { 1758, 1759 });
	}

	/**
	 * Built through Handler's no-argument constructor, so it binds to the calling thread's Looper,
	 * which must exist.
	 */
	WebViewPayResultHandler(ProductDetailsActivityWebView activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// Messages with any other what value are dropped with no effect.
		if (msg.what != Constants.RQF_PAY) {
			return;
		}
		// the pay service's answer: ret_code, ret_msg and result_pay, for the order the server made
		String strRet = String.valueOf(msg.obj);
		// The code is written to the activity first and then read back, so the server query below
		// passes this reply's code.
		ProductDetailsActivityWebView.setRetCode(activity, JsonUtils.getFiledData(strRet, "ret_code"));
		String retCode = ProductDetailsActivityWebView.getRetCode(activity);
		boolean processing = Constants.RESULT_PAY_PROCESSING.equalsIgnoreCase(JsonUtils.getFiledData(strRet, "result_pay"));
		// A success code whose result_pay is not processing starts the query. A success code with
		// result_pay processing, or a processing code, falls to the dialog branch.
		if (Constants.RET_CODE_SUCCESS.equals(retCode) && !processing) {
			ProductDetailsActivityWebView.getRequestMyProvider(activity).requestFindPayResult(
					ProductDetailsActivityWebView.getRequestFindPayResult(activity), "", "", ProductDetailsActivityWebView.getPhone(activity),
					"", "", retCode, ProductDetailsActivityWebView.getOrderNum(activity),
					ProductDetailsActivityWebView.getToken(activity), ProductDetailsActivityWebView.getRequestFindPayResult(activity));
		} else if (Constants.RET_CODE_SUCCESS.equals(retCode) || Constants.RET_CODE_PROCESS.equals(retCode)) {
			Context context = ProductDetailsActivityWebView.getContext(activity);
			DialogUtils.showConfirmDialog(context, context.getString(R.string.pay_tip), context.getString(R.string.pay_processing),
					context.getString(R.string.pay_stay), new WebViewPayStayListener(this),
					context.getString(R.string.confirm), new WebViewPayLeaveListener(this));
		} else {
			MyToast.showShort(ProductDetailsActivityWebView.getContext(activity), JsonUtils.getFiledData(strRet, "ret_msg"));
		}
	}
}
