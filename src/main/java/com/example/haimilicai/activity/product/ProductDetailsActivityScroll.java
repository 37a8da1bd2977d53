package com.example.haimilicai.activity.product;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.request.RequestMyProvider;

public class ProductDetailsActivityScroll extends BaseActivity implements
		View.OnClickListener, HttpActionHandle, XScrollView.IXScrollViewListener {
	private static final int ADDBANKCARD = 1;
	private static final int CHOICECOUPON = 2;// 优惠券选择完成
	private TextView txt_titlebar_title, tv_bankInfo, tv_couponInfoChoice,
			tv_minMoney, tv_remainMoney, tv_productInterest,
			tv_productTerm, tv_productTitle,tv_showIsChoiceBank,tv_purchasedNum;
	private EditText ed_buyMoney, ed_totalInterest;
	private CheckedTextView cbtv_pay;
	private RelativeLayout rl_addbank, rl_coupon;
	private Button btn_buy;
	private Context mContext;
	private String productId, payMoney, buyMoney, bankName, bankCardNum, phone,
			token, orderNum, msgJson, retCode, bankCode,couponId;
	private boolean isVerifyID;
	private RequestMyProvider requestMyProvider;
	private int pay_type_flag;
	private Handler mHandler;
	private String requestProDetail, requestBuyPro, requestFindPayResult;
	private ProductInfo productInfo;
	private CouponInfo couponInfo;
	private Dialog payDialog;
	private XScrollView scrollview_homecontent;
	/**
	 * Static field shared by every instance; it is null until assigned, and any activity stored
	 * here stays reachable after its screen closes.
	 */
	private static ProductDetailsActivityScroll productDetailsInstance;

	static {
		// Runs once at class initialization, so it always precedes the first call to any native
		// method declared below.
		fixHelper.fixfunc(new int[] { 4229, 4230, 4231, 4232, 4233, 4234, 4235,
				4236, 4237, 4238, 4239, 4240, 4241, 4242 });
	}

	/**
	 * These static accessors let the nested and numbered classes reach private fields; each getter
	 * returns the field exactly as stored.
	 */
	static ProductInfo access$100(ProductDetailsActivityScroll activity) {
		return activity.productInfo;
	}

	static CouponInfo access$1000(ProductDetailsActivityScroll activity) {
		return activity.couponInfo;
	}

	/**
	 * Stores the value and then returns it, so a caller can assign the field and use the result in
	 * one expression.
	 */
	static CouponInfo access$1002(ProductDetailsActivityScroll activity, CouponInfo value) {
		activity.couponInfo = value;
		return value;
	}

	static String access$1102(ProductDetailsActivityScroll activity, String value) {
		activity.couponId = value;
		return value;
	}

	static TextView access$1200(ProductDetailsActivityScroll activity) {
		return activity.tv_couponInfoChoice;
	}

	static EditText access$200(ProductDetailsActivityScroll activity) {
		return activity.ed_buyMoney;
	}

	static EditText access$300(ProductDetailsActivityScroll activity) {
		return activity.ed_totalInterest;
	}

	static Context access$400(ProductDetailsActivityScroll activity) {
		return activity.mContext;
	}

	static String access$500(ProductDetailsActivityScroll activity) {
		return activity.retCode;
	}

	static String access$502(ProductDetailsActivityScroll activity, String value) {
		activity.retCode = value;
		return value;
	}

	static String access$600(ProductDetailsActivityScroll activity) {
		return activity.requestFindPayResult;
	}

	static String access$700(ProductDetailsActivityScroll activity) {
		return activity.token;
	}

	static String access$800(ProductDetailsActivityScroll activity) {
		return activity.phone;
	}

	static RequestMyProvider access$900(ProductDetailsActivityScroll activity) {
		return activity.requestMyProvider;
	}

	/**
	 * Returns null until productDetailsInstance is assigned, so callers must check the result
	 * before use.
	 */
	public static ProductDetailsActivityScroll getInstance()
	{
		return	productDetailsInstance;
	}

	public ProductDetailsActivityScroll() {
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
			fixHelper.fixfunc(new int[] { 6848, 6849, 6850, 6851, 6852 });
		}

		private MyTextWatcher() {
		}

		/**
		 * The argument is ignored and may be null; it only gives this constructor a signature
		 * distinct from the private one.
		 */
		MyTextWatcher(ProductDetailsActivityScroll$1 unused) {
			this();
		}

		public native void afterTextChanged(Editable editable);

		public native void beforeTextChanged(CharSequence s, int start,
				int count, int after);

		public native void onTextChanged(CharSequence s, int start, int before,
				int count);
	}

	private native Handler createHandler();

	// 实现接口方法，处理数据
	public native void handleActionStart(String action, Object result);

	public native void handleActionSuccess(String action, Object result);

	public native void handleActionFinish(String action, Object result);

	// 页面回调
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);
	@Override
	public native void onLoadMore();

	@Override
	public native void onRefresh();
	@Override
	protected native void onResume();
	// 设置TextView中不同颜色的字的点击事件
	class Clickable extends ClickableSpan {
		static {
			// Runs once when this span class is initialized, ahead of its native callbacks.
			fixHelper.fixfunc(new int[] { 6856, 6857, 6858 });
		}

		private View.OnClickListener mListener;

		/**
		 * The listener is kept exactly as passed; a null listener is stored without any check.
		 */
		public Clickable(View.OnClickListener l) {
			mListener = l;
		}

		public native void onClick(View v);

		public native void updateDrawState(TextPaint ds);

	}
}
