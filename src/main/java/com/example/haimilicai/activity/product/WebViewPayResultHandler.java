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
	WebViewPayResultHandler(ProductDetailsActivityWebView paramProductDetailsActivityWebView) {
		this.activity = paramProductDetailsActivityWebView;
	}

	public void handleMessage(Message paramMessage) {
		if (paramMessage.what != Constants.RQF_PAY) {
			return;
		}
		// the pay service's answer: ret_code, ret_msg and result_pay, for the order the server made
		String strRet = String.valueOf(paramMessage.obj);
		ProductDetailsActivityWebView.access$1502(activity, JsonUtils.getFiledData(strRet, "ret_code"));
		String retCode = ProductDetailsActivityWebView.access$1500(activity);
		boolean processing = Constants.RESULT_PAY_PROCESSING.equalsIgnoreCase(JsonUtils.getFiledData(strRet, "result_pay"));
		if (Constants.RET_CODE_SUCCESS.equals(retCode) && !processing) {
			ProductDetailsActivityWebView.access$1400(activity).requestFindPayResult(
					ProductDetailsActivityWebView.access$1600(activity), "", "", ProductDetailsActivityWebView.access$1200(activity),
					"", "", retCode, ProductDetailsActivityWebView.access$1100(activity),
					ProductDetailsActivityWebView.access$1300(activity), ProductDetailsActivityWebView.access$1600(activity));
		} else if (Constants.RET_CODE_SUCCESS.equals(retCode) || Constants.RET_CODE_PROCESS.equals(retCode)) {
			Context context = ProductDetailsActivityWebView.access$1900(activity);
			DialogUtils.showConfirmDialog(context, context.getString(R.string.pay_tip), context.getString(R.string.pay_processing),
					context.getString(R.string.pay_stay), new WebViewPayStayListener(this),
					context.getString(R.string.confirm), new WebViewPayLeaveListener(this));
		} else {
			MyToast.showShort(ProductDetailsActivityWebView.access$1900(activity), JsonUtils.getFiledData(strRet, "ret_msg"));
		}
	}
}
