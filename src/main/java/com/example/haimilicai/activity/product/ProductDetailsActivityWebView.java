package com.example.haimilicai.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.request.RequestMyProvider;

public class ProductDetailsActivityWebView extends BaseActivity implements
		View.OnClickListener, HttpActionHandle {
	private TextView txt_titlebar_title, tv_bankInfo, tv_couponInfoChoice,
			tv_minMoney, tv_remainMoney, tv_productInterest,
			tv_productTerm, tv_productTitle, tv_showIsChoiceBank,
			tv_purchasedNum;
	private EditText ed_buyMoney, ed_totalInterest;
	private RelativeLayout rl_addbank, rl_coupon;
	private Button btn_buy;
	private Context mContext;
	/**
	 * Public and static, so every instance and any other class share one value, and the last write
	 * wins.
	 */
	public static String msgJson;
	private String productId, payMoney, buyMoney, bankName, bankCardNum, phone,
			token, orderNum, retCode, bankCode, couponId;
	private boolean isVerifyID;
	private RequestMyProvider requestMyProvider;
	private int pay_type_flag;
	private Handler mHandler;
	private String requestProDetail, requestBuyPro, requestFindPayResult;
	private ProductInfo productInfo;
	private CouponInfo couponInfo;
	private static final int ADDBANKCARD = 1;
	private static final int CHOICECOUPON = 2;// 优惠券选择完成

	static {
		// Runs once at class initialization, so it always precedes the first call to any native
		// method declared below.
		fixHelper.fixfunc(new int[] { 3643, 3644, 3645, 3646, 3647, 3648, 3649,
				3650, 3651, 3652, 3653, 3654, 3655 });
	}

	/**
	 * These static accessors let the nested and numbered classes reach private fields; each getter
	 * returns the field exactly as stored.
	 */
	static ProductInfo access$100(ProductDetailsActivityWebView activity) {
		return activity.productInfo;
	}

	static String access$1000(ProductDetailsActivityWebView activity) {
		return activity.bankCode;
	}

	static String access$1100(ProductDetailsActivityWebView activity) {
		return activity.orderNum;
	}

	static String access$1200(ProductDetailsActivityWebView activity) {
		return activity.phone;
	}

	static String access$1300(ProductDetailsActivityWebView activity) {
		return activity.token;
	}

	static RequestMyProvider access$1400(ProductDetailsActivityWebView activity) {
		return activity.requestMyProvider;
	}

	static String access$1500(ProductDetailsActivityWebView activity) {
		return activity.retCode;
	}

	/**
	 * Stores the value and then returns it, so a caller can assign the field and use the result in
	 * one expression.
	 */
	static String access$1502(ProductDetailsActivityWebView activity, String value) {
		activity.retCode = value;
		return value;
	}

	static String access$1600(ProductDetailsActivityWebView activity) {
		return activity.requestFindPayResult;
	}

	static CouponInfo access$1700(ProductDetailsActivityWebView activity) {
		return activity.couponInfo;
	}

	/**
	 * Same pattern as the other setters: the coupon is stored first, then returned to the caller
	 * unchanged.
	 */
	static CouponInfo access$1702(ProductDetailsActivityWebView activity, CouponInfo value) {
		activity.couponInfo = value;
		return value;
	}

	static TextView access$1800(ProductDetailsActivityWebView activity) {
		return activity.tv_couponInfoChoice;
	}

	static Context access$1900(ProductDetailsActivityWebView activity) {
		return activity.mContext;
	}

	static EditText access$200(ProductDetailsActivityWebView activity) {
		return activity.ed_buyMoney;
	}

	static EditText access$300(ProductDetailsActivityWebView activity) {
		return activity.ed_totalInterest;
	}

	static String access$400(ProductDetailsActivityWebView activity) {
		return activity.bankCardNum;
	}

	static String access$500(ProductDetailsActivityWebView activity) {
		return activity.requestBuyPro;
	}

	static String access$600(ProductDetailsActivityWebView activity) {
		return activity.productId;
	}

	static String access$700(ProductDetailsActivityWebView activity) {
		return activity.buyMoney;
	}

	static String access$800(ProductDetailsActivityWebView activity) {
		return activity.payMoney;
	}

	static String access$900(ProductDetailsActivityWebView activity) {
		return activity.couponId;
	}

	/**
	 * Stores the coupon id and returns it; passing null clears the field.
	 */
	static String access$902(ProductDetailsActivityWebView activity, String value) {
		activity.couponId = value;
		return value;
	}

	public ProductDetailsActivityWebView() {
	}

	@Override
	public native void initViewFromXML();

	@Override
	public native void initData();

	@Override
	public native void fillView();

	@Override
	public native void initListener();

	@Override
	public native void onClick(View v);

	// 监听editText文本改变
	private class MyTextWatcher implements TextWatcher {
		static {
			// Runs once when this watcher class is initialized, ahead of its native callbacks.
			fixHelper.fixfunc(new int[] { 7738, 7739, 7740, 7741, 7742 });
		}
		private MyTextWatcher() {
		}
		/**
		 * The argument is ignored and may be null; it only gives this constructor a signature
		 * distinct from the private one.
		 */
		MyTextWatcher(ProductDetailsActivityWebView$1 unused) {
			this();
		}
		public native void afterTextChanged(Editable editable);
		public native void beforeTextChanged(CharSequence s, int start,
				int count, int after);
		public native void onTextChanged(CharSequence s, int start, int before,
				int count);
	}

	private native Handler createHandler();

	// 动态调节listview高度
	public native void setListViewHeight(ListView listView);

	// 实现接口方法，处理数据
	public native void handleActionStart(String action, Object result);

	public native void handleActionSuccess(String action, Object result);

	public native void handleActionFinish(String action, Object result);

	// 页面回调
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);

	@Override
	protected native void onResume();
}
