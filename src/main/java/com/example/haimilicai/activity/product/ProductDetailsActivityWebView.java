/*
 * Shows an investment product whose description is an H5 page in a WebView, and drives its
 * purchase. initData starts loading that page with the productId as a query parameter, and each
 * onResume re-reads the account and requests the product detail. handleActionSuccess branches on
 * the action string: the detail fills the product, card and purchase-record views; the buy
 * response's msgJson is kept in a public static field and passed to MobileSecurePayer with a
 * WebViewPayResultHandler; the pay result opens PaySuccessActivity. On buy, payMoney is computed
 * at once and a confirm dialog with a numeric password field hands off to TradePwdConfirmListener.
 * Card and coupon choices return through onActivityResult.
 */
package com.example.haimilicai.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.my.AddBankCardActivity;
import com.example.haimilicai.activity.my.CouponListActivity;
import com.example.haimilicai.activity.my.ToAuthenticationActivity;
import com.example.haimilicai.adapter.DebtListAdapter;
import com.example.haimilicai.adapter.ProPurchseRecordAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.HttpRequestProvider;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.pay.utils.MobileSecurePayer;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.InterestUtils;
import com.example.haimilicai.utils.CommonUtils;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.StringUtils;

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
	 * Public and static, so it holds the msgJson of the latest buy response across instances and
	 * can be read outside this class.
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
		fixHelper.fixfunc(new int[] { 3643, 3644, 3645, 3646, 3647, 3648, 3649,
				3650, 3651, 3652, 3653, 3654, 3655 });
	}

	/**
	 * Static accessors that take the activity as an argument and expose its private fields within
	 * the package. They include the product id, both amounts, the bank code and card number, the
	 * coupon id and the request strings. Setters return the value they store.
	 */
	static ProductInfo getProductInfo(ProductDetailsActivityWebView activity) {
		return activity.productInfo;
	}

	static String getBankCode(ProductDetailsActivityWebView activity) {
		return activity.bankCode;
	}

	static String getOrderNum(ProductDetailsActivityWebView activity) {
		return activity.orderNum;
	}

	static String getPhone(ProductDetailsActivityWebView activity) {
		return activity.phone;
	}

	static String getToken(ProductDetailsActivityWebView activity) {
		return activity.token;
	}

	static RequestMyProvider getRequestMyProvider(ProductDetailsActivityWebView activity) {
		return activity.requestMyProvider;
	}

	static String getRetCode(ProductDetailsActivityWebView activity) {
		return activity.retCode;
	}

	static String setRetCode(ProductDetailsActivityWebView activity, String value) {
		activity.retCode = value;
		return value;
	}

	static String getRequestFindPayResult(ProductDetailsActivityWebView activity) {
		return activity.requestFindPayResult;
	}

	static CouponInfo getCouponInfo(ProductDetailsActivityWebView activity) {
		return activity.couponInfo;
	}

	static CouponInfo setCouponInfo(ProductDetailsActivityWebView activity, CouponInfo value) {
		activity.couponInfo = value;
		return value;
	}

	static TextView getCouponInfoChoiceView(ProductDetailsActivityWebView activity) {
		return activity.tv_couponInfoChoice;
	}

	static Context getContext(ProductDetailsActivityWebView activity) {
		return activity.mContext;
	}

	static EditText getBuyMoneyView(ProductDetailsActivityWebView activity) {
		return activity.ed_buyMoney;
	}

	static EditText getTotalInterestView(ProductDetailsActivityWebView activity) {
		return activity.ed_totalInterest;
	}

	static String getBankCardNum(ProductDetailsActivityWebView activity) {
		return activity.bankCardNum;
	}

	static String getRequestBuyPro(ProductDetailsActivityWebView activity) {
		return activity.requestBuyPro;
	}

	static String getProductId(ProductDetailsActivityWebView activity) {
		return activity.productId;
	}

	static String getBuyMoney(ProductDetailsActivityWebView activity) {
		return activity.buyMoney;
	}

	static String getPayMoney(ProductDetailsActivityWebView activity) {
		return activity.payMoney;
	}

	static String getCouponId(ProductDetailsActivityWebView activity) {
		return activity.couponId;
	}

	static String setCouponId(ProductDetailsActivityWebView activity, String value) {
		activity.couponId = value;
		return value;
	}

	public ProductDetailsActivityWebView() {
	}

	@Override
	public void initViewFromXML() {
		setContentView(R.layout.activity_product_details_webview);
		txt_titlebar_title = (TextView) findViewById(R.id.txt_titlebar_title);
		tv_bankInfo = (TextView) findViewById(R.id.tv_bankInfo);
		tv_couponInfoChoice = (TextView) findViewById(R.id.tv_couponInfoChoice);
		tv_minMoney = (TextView) findViewById(R.id.tv_minMoney);
		tv_remainMoney = (TextView) findViewById(R.id.tv_remainMoney);
		tv_productInterest = (TextView) findViewById(R.id.tv_productInterest);
		tv_productTerm = (TextView) findViewById(R.id.tv_productTerm);
		tv_productTitle = (TextView) findViewById(R.id.tv_productTitle);
		tv_showIsChoiceBank = (TextView) findViewById(R.id.tv_showIsChoiceBank);
		tv_purchasedNum = (TextView) findViewById(R.id.tv_purchasedNum);
		ed_buyMoney = (EditText) findViewById(R.id.ed_buyMoney);
		ed_totalInterest = (EditText) findViewById(R.id.ed_totalInterest);
		rl_addbank = (RelativeLayout) findViewById(R.id.rl_addbank);
		rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
		btn_buy = (Button) findViewById(R.id.btn_buy);
	}

	@Override
	public void initData() {
		mContext = this;
		productId = getIntent().getStringExtra("productId");
		// A WebViewPayResultHandler bound to this activity; it is passed to MobileSecurePayer.pay
		// when a buy request succeeds.
		mHandler = createHandler();
		// These strings also serve as action tags that handleActionSuccess compares against. The
		// page loaded next is Apis.getH5Url(Apis.proDetail_url) plus "?productId=" and the id,
		// passed through HttpRequestProvider.serverUrl. Its findViewById needs the layout set in
		// initViewFromXML.
		requestProDetail = Apis.requestProDetail;
		requestBuyPro = Apis.requestBuyPro;
		requestFindPayResult = Apis.requestFindPayResult;
		// the product's description is the H5 page
		((WebView) findViewById(R.id.webView_proDetail)).loadUrl(HttpRequestProvider.serverUrl(
				Apis.getH5Url(Apis.proDetail_url) + "?productId=" + productId));
	}

	@Override
	public void fillView() {
		WebView webView = (WebView) findViewById(R.id.webView_proDetail);
		// Enables JavaScript and sets a plain WebViewClient, which makes links open inside this
		// WebView rather than in an external browser.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		tv_couponInfoChoice.setText(R.string.coupon_none);
	}

	@Override
	public void initListener() {
		rl_addbank.setOnClickListener(this);
		rl_coupon.setOnClickListener(this);
		btn_buy.setOnClickListener(this);
		// There is no agreement checkbox or pull-to-refresh here, so only the card row, coupon
		// row, buy button and amount watcher get listeners.
		ed_buyMoney.addTextChangedListener(new MyTextWatcher());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_addbank:
			// isVerifyID comes from the latest detail response. An unverified user goes to
			// authentication with no result, and the detail is reloaded on return by onResume.
			if (!isVerifyID) {
				MyToast.showShort(mContext, getString(R.string.buy_verify_id));
				startActivity(new Intent(mContext, ToAuthenticationActivity.class));
			} else {
				startActivityForResult(new Intent(mContext, AddBankCardActivity.class), ADDBANKCARD);
			}
			break;
		case R.id.rl_coupon:
			buyMoney = ed_buyMoney.getText().toString().trim();
			if (StringUtils.isEmpty(buyMoney)) {
				MyToast.showShort(mContext, getString(R.string.buy_money_null));
			} else {
				// Passes the trimmed amount as "code" and "1" as "from"; the chosen coupon returns
				// under CHOICECOUPON.
				startActivityForResult(new Intent(mContext, CouponListActivity.class).putExtra("from", "1")
						.putExtra("code", buyMoney), CHOICECOUPON);
			}
			break;
		case R.id.btn_buy:
			buyMoney = ed_buyMoney.getText().toString().trim();
			if (StringUtils.isEmpty(buyMoney)) {
				MyToast.showShort(mContext, getString(R.string.buy_money_null));
				break;
			}
			// a voucher ("2") is paid for out of the buy money
			payMoney = buyMoney;
			// Example: buyMoney "1000" with a type-"2" coupon worth "50" gives "950.0". This is
			// computed before the password is asked for, so payMoney reflects the coupon chosen at
			// click time.
			if (couponInfo != null && "2".equals(couponInfo.getCouponType())) {
				payMoney = String.valueOf(Double.parseDouble(buyMoney) - Double.parseDouble(couponInfo.getCouponMoney()));
			}
			// The password field is created in code and given the id ed_tradePwd, so code holding
			// the dialog can find it by that id. The number-password input type masks the digits.
			EditText tradePwd = new EditText(mContext);
			tradePwd.setId(R.id.ed_tradePwd);
			tradePwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			// Cancel and confirm each get a listener bound to this activity. The amount, payMoney
			// and couponId fields are already set when either listener runs.
			DialogUtils.showConfirmDialog(mContext, getString(R.string.withdraw_tradepwd), tradePwd,
					getString(R.string.cancel), new TradePwdCancelListener(this),
					getString(R.string.confirm), new TradePwdConfirmListener(this));
			break;
		}
	}

	// 监听editText文本改变
	private class MyTextWatcher implements TextWatcher {
		static {
			fixHelper.fixfunc(new int[] { 7738, 7739, 7740, 7741, 7742 });
		}
		private MyTextWatcher() {
		}
		/**
		 * Recomputes the expected interest from the trimmed amount and the product's rate and
		 * term. Nothing happens until the detail response has set productInfo.
		 */
		public void afterTextChanged(Editable editable) {
			if (productInfo == null) {
				return;
			}
			if (editable.toString().trim().equals(".")) {
				// 单独输入小数点时补全为"0."
				ed_buyMoney.setText("0.");
				// The setText above re-enters this watcher with "0.", which is not ".", so the
				// nested call computes the interest. The cursor is then moved past the point.
				CommonUtils.setEditSeletionLast(ed_buyMoney);
				return;
			}
			ed_totalInterest.setText(InterestUtils.calculateInterest(editable.toString().trim(),
					productInfo.getProductInterest(), productInfo.getProductTerm()));
			// the coupon was chosen for the old amount
			if (couponInfo != null) {
				// Any edit clears the chosen coupon, even one with the same digits, so the next
				// buy sends a null couponId and the full amount as payMoney.
				couponInfo = null;
				couponId = null;
				tv_couponInfoChoice.setText(R.string.coupon_none);
			}
		}
		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}

	private Handler createHandler() {
		return new WebViewPayResultHandler(this);
	}

	// 动态调节listview高度
	public void setListViewHeight(ListView listView) {
		// Uses a DebtListAdapter built with null data only to reach its setListViewHeight. The
		// given list keeps its own adapter.
		new DebtListAdapter(mContext, null).setListViewHeight(listView);
	}

	// 实现接口方法，处理数据
	public void handleActionStart(String action, Object result) {
		showLoadingDialog();
	}

	public void handleActionSuccess(String action, Object result) {
		// Every response is parsed as a list of LoginPageBean, and only the first element is used.
		LoginPageBean bean = ((XHttpResponse) result).parseJson(LoginPageBean.class).get(0);
		if (action.equals(requestProDetail)) {
			productInfo = bean.getProductInfo();
			txt_titlebar_title.setText(productInfo.getProductTitle());
			tv_productTitle.setText(productInfo.getProductTitle());
			tv_productInterest.setText(productInfo.getProductInterest() + "%");
			tv_productTerm.setText(productInfo.getProductTerm() + "个月");
			tv_minMoney.setText(productInfo.getMinMoney() + "元起投");
			tv_remainMoney.setText("剩余可投" + productInfo.getRemainMoney() + "元");
			tv_purchasedNum.setText(productInfo.getPurchasedNum() + "人已购买");
			ListView records = (ListView) findViewById(R.id.lv_purchaseRecord);
			records.setAdapter(new ProPurchseRecordAdapter(mContext, productInfo.getInvestmentRecords()));
			// Called after setAdapter so the height helper works from the new purchase records.
			setListViewHeight(records);
			isVerifyID = bean.isVerifyID();
			bankName = bean.getBankName();
			bankCardNum = bean.getBankCardNum();
			bankCode = bean.getBankCode();
			// A non-empty card number counts as bound, which selects the label text and the
			// change-card action; otherwise the no-card text and add-card action are shown.
			boolean bound = !StringUtils.isEmpty(bankCardNum);
			tv_bankInfo.setText(bound ? bankName + " " + bankCardNum : getString(R.string.bank_none));
			tv_showIsChoiceBank.setText(bound ? R.string.bank_change : R.string.bank_add);
		} else if (action.equals(requestBuyPro)) {
			orderNum = bean.getOrderNum();
			msgJson = bean.getMsgJson();
			// msgJson goes to the payer along with the handler from initData and
			// Constants.RQF_PAY.
			new MobileSecurePayer().pay(msgJson, mHandler, Constants.RQF_PAY, this, false);
		} else if (action.equals(requestFindPayResult)) {
			// Passes the order details under the extra keys that PaySuccessActivity.fillView
			// reads.
			startActivity(new Intent(mContext, PaySuccessActivity.class)
					.putExtra("productName", bean.getProductName())
					.putExtra("money_order", bean.getMoneyOrder())
					.putExtra("incomeNowTime", bean.getIncomeNowTime())
					.putExtra("incomeLookTime", bean.getIncomeLookTime()));
		}
	}

	public void handleActionFinish(String action, Object result) {
		// With no refresh header here, every action only closes the loading dialog shown by
		// handleActionStart.
		dismissDialog();
	}

	// 页面回调
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result, or one without an intent, leaves the card and coupon as they were.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == ADDBANKCARD) {
			bankName = data.getStringExtra("bankName");
			bankCardNum = data.getStringExtra("bankCardNum");
			bankCode = data.getStringExtra("bankCode");
			tv_bankInfo.setText(bankName + " " + bankCardNum);
			tv_showIsChoiceBank.setText(R.string.bank_change);
		} else if (requestCode == CHOICECOUPON) {
			couponInfo = (CouponInfo) data.getSerializableExtra("couponInfo");
			couponId = couponInfo.getCouponId();
			// Type "1" reads as a rate increase, for example "加息0.5%"; any other type reads as a
			// deduction, for example "抵用50元".
			tv_couponInfoChoice.setText("1".equals(couponInfo.getCouponType())
					? "加息" + couponInfo.getCouponMoney() + "%" : "抵用" + couponInfo.getCouponMoney() + "元");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// the user may have logged in or bound a card meanwhile
		AccountInfo info = AccountManage.getUserData(mContext);
		token = info.getToken();
		phone = info.getMobile();
		// A new provider bound to this activity is built on every resume, and the detail reloads
		// each time. Returning from the card, coupon or authentication screens therefore refreshes
		// the verification and card state.
		requestMyProvider = new RequestMyProvider(mContext, this);
		requestMyProvider.requestProDetail(productId, requestProDetail, token, PhoneUtils.getDeviceId(), requestProDetail);
	}
}
