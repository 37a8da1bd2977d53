/*
 * Handles pay results posted to the product detail screen. Only RQF_PAY messages are read, and
 * msg.obj is taken as JSON text. Its ret_code is stored on the activity before any branch. Success
 * with a result_pay other than processing asks the server for the pay result of no_order; a
 * success or process code otherwise opens a stay-or-leave dialog; any other code shows ret_msg as
 * a toast.
 */
package com.example.haimilicai.activity.product;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.JsonUtils;
import com.example.haimilicai.utils.MyToast;

class ScrollPayResultHandler extends Handler {
	ProductDetailsActivityScroll activity;

	static {
		fixHelper.fixfunc(new int[] { 2544, 2545 });
	}

	/**
	 * Built through Handler's no-argument constructor, so it binds to the calling thread's Looper,
	 * which must exist.
	 */
	ScrollPayResultHandler(ProductDetailsActivityScroll activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (msg.what != Constants.RQF_PAY) {
			return;
		}
		// the pay service's answer: ret_code, ret_msg, result_pay and the order's no_order
		String strRet = String.valueOf(msg.obj);
		// Stored first and then read back, so the activity holds the latest pay code whatever
		// branch follows.
		ProductDetailsActivityScroll.setRetCode(activity, JsonUtils.getFiledData(strRet, "ret_code"));
		String retCode = ProductDetailsActivityScroll.getRetCode(activity);
		// The match ignores case.
		boolean processing = Constants.RESULT_PAY_PROCESSING.equalsIgnoreCase(JsonUtils.getFiledData(strRet, "result_pay"));
		if (Constants.RET_CODE_SUCCESS.equals(retCode) && !processing) {
			ProductDetailsActivityScroll.getRequestMyProvider(activity).requestFindPayResult(
					ProductDetailsActivityScroll.getRequestFindPayResult(activity), "", "", ProductDetailsActivityScroll.getPhone(activity),
					"", "", retCode, JsonUtils.getFiledData(strRet, "no_order"),
					ProductDetailsActivityScroll.getToken(activity), ProductDetailsActivityScroll.getRequestFindPayResult(activity));
		} else if (Constants.RET_CODE_SUCCESS.equals(retCode) || Constants.RET_CODE_PROCESS.equals(retCode)) {
			// Also reached when ret_code is success but result_pay reports processing.
			DialogUtils.showConfirmDialog(ProductDetailsActivityScroll.getContext(activity), "提示", "支付处理中，请稍后在我的资产中查看",
					"留在本页", new ScrollPayStayListener(this), "确定", new ScrollPayLeaveListener(this));
		} else {
			// Covers every code other than success and process.
			MyToast.showShort(ProductDetailsActivityScroll.getContext(activity), JsonUtils.getFiledData(strRet, "ret_msg"));
		}
	}
}
