/*
 * Shows one investment product and drives its purchase. onResume reads the saved account, builds a
 * fresh RequestMyProvider and requests the product detail. handleActionSuccess, branching on the
 * action string, fills the product, bank card and purchase-record views and keeps the ProductInfo
 * that the amount watcher needs to compute interest. A purchase goes through a trade-password
 * dialog and a buy request; the msgJson in its response is passed to MobileSecurePayer together
 * with a ScrollPayResultHandler, and a pay-result response opens PaySuccessActivity. Bank card and
 * coupon choices come back through onActivityResult, and editing the amount drops any coupon
 * already chosen.
 */
package com.example.haimilicai.activity.product;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.my.AddBankCardActivity;
import com.example.haimilicai.activity.my.CouponListActivity;
import com.example.haimilicai.activity.my.ToAuthenticationActivity;
import com.example.haimilicai.adapter.ProPurchseRecordAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.customview.MyListView;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.pay.utils.MobileSecurePayer;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.InterestUtils;
import com.example.haimilicai.utils.CommonUtils;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProductDetailsActivityScroll extends BaseActivity implements
		View.OnClickListener, HttpActionHandle, XScrollView.IXScrollViewListener {
	/**
	 * Request codes for startActivityForResult; onActivityResult uses them to tell the bank-card
	 * result from the coupon result.
	 */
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
	 * Set to the newest instance in initData and read through getInstance; PaySuccessActivity uses
	 * it to finish this screen after a confirmed purchase.
	 */
	private static ProductDetailsActivityScroll productDetailsInstance;

	static {
		fixHelper.fixfunc(new int[] { 4229, 4230, 4231, 4232, 4233, 4234, 4235,
				4236, 4237, 4238, 4239, 4240, 4241, 4242 });
	}

	/**
	 * Static accessors that take the activity as an argument, so code elsewhere in the package can
	 * read or write its private fields. Each setter returns the value it stored.
	 */
	static ProductInfo getProductInfo(ProductDetailsActivityScroll activity) {
		return activity.productInfo;
	}

	static CouponInfo getCouponInfo(ProductDetailsActivityScroll activity) {
		return activity.couponInfo;
	}

	static CouponInfo setCouponInfo(ProductDetailsActivityScroll activity, CouponInfo value) {
		activity.couponInfo = value;
		return value;
	}

	static String setCouponId(ProductDetailsActivityScroll activity, String value) {
		activity.couponId = value;
		return value;
	}

	static TextView getCouponInfoChoiceView(ProductDetailsActivityScroll activity) {
		return activity.tv_couponInfoChoice;
	}

	static EditText getBuyMoneyView(ProductDetailsActivityScroll activity) {
		return activity.ed_buyMoney;
	}

	static EditText getTotalInterestView(ProductDetailsActivityScroll activity) {
		return activity.ed_totalInterest;
	}

	static Context getContext(ProductDetailsActivityScroll activity) {
		return activity.mContext;
	}

	static String getRetCode(ProductDetailsActivityScroll activity) {
		return activity.retCode;
	}

	static String setRetCode(ProductDetailsActivityScroll activity, String value) {
		activity.retCode = value;
		return value;
	}

	static String getRequestFindPayResult(ProductDetailsActivityScroll activity) {
		return activity.requestFindPayResult;
	}

	static String getToken(ProductDetailsActivityScroll activity) {
		return activity.token;
	}

	static String getPhone(ProductDetailsActivityScroll activity) {
		return activity.phone;
	}

	static RequestMyProvider getRequestMyProvider(ProductDetailsActivityScroll activity) {
		return activity.requestMyProvider;
	}

	/**
	 * Returns the instance last stored by initData, or null if no instance has run initData yet.
	 */
	public static ProductDetailsActivityScroll getInstance()
	{
		return	productDetailsInstance;
	}

	public ProductDetailsActivityScroll() {
	}

	@Override
	public void initViewFromXML() {
		setContentView(R.layout.activity_product_details);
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
		cbtv_pay = (CheckedTextView) findViewById(R.id.cbtv_pay);
		rl_addbank = (RelativeLayout) findViewById(R.id.rl_addbank);
		rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
		btn_buy = (Button) findViewById(R.id.btn_buy);
		scrollview_homecontent = (XScrollView) findViewById(R.id.scrollview_homecontent);
	}

	@Override
	public void initData() {
		mContext = this;
		productDetailsInstance = this;
		productId = getIntent().getStringExtra("productId");
		// The handler is a ScrollPayResultHandler bound to this activity. It is handed to
		// MobileSecurePayer.pay when a buy request succeeds.
		mHandler = createHandler();
		// These Apis strings double as action tags. requestProDetail and requestBuyPro are passed
		// as the last argument of their requests, and handleActionSuccess compares each incoming
		// action against all three.
		requestProDetail = Apis.requestProDetail;
		requestBuyPro = Apis.requestBuyPro;
		requestFindPayResult = Apis.requestFindPayResult;
	}

	@Override
	public void fillView() {
		// 《反洗钱协议》《借款协议》《支付协议》《风险提示》, each opening its agreement
		String[] names = { "《反洗钱协议》", "《借款协议》", "《支付协议》", "《风险提示》" };
		View.OnClickListener[] links = { new AntiLaunderingAgreementListener(this),
				new LoanAgreementListener(this), new PayAgreementListener(this),
				new RiskTipListener(this) };
		SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
		// Each name is appended and then spanned over its own characters. Example: the prefix
		// "我已阅读并同意" is 7 characters long, so the first name, also 7 characters, is spanned from 7
		// to 14, and the 6-character second name from 14 to 20. links[i] must stay in the same
		// order as names[i].
		for (int i = 0; i < names.length; i++) {
			text.append(names[i]);
			text.setSpan(new Clickable(links[i]), text.length() - names[i].length(), text.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		cbtv_pay.setText(text);
		// LinkMovementMethod is what routes taps on the spans to Clickable.onClick; without it the
		// agreement names would not react to taps.
		cbtv_pay.setMovementMethod(LinkMovementMethod.getInstance());
		// Starts at the no-coupon text; the watcher restores it whenever a chosen coupon is
		// dropped.
		tv_couponInfoChoice.setText(R.string.coupon_none);
	}

	@Override
	public void initListener() {
		rl_addbank.setOnClickListener(this);
		rl_coupon.setOnClickListener(this);
		btn_buy.setOnClickListener(this);
		cbtv_pay.setOnClickListener(this);
		ed_buyMoney.addTextChangedListener(new MyTextWatcher());
		// Only pull-to-refresh is enabled. onRefresh reloads the detail, and onLoadMore only
		// closes the footer.
		scrollview_homecontent.setPullRefreshEnable(true);
		scrollview_homecontent.setPullLoadEnable(false);
		scrollview_homecontent.setIXScrollViewListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cbtv_pay:
			// Toggling here is the only way the box becomes checked, and btn_buy refuses to
			// proceed until it is checked.
			cbtv_pay.toggle();
			break;
		case R.id.rl_addbank:
			// isVerifyID comes from the latest detail response. An unverified user is sent to
			// authentication with a plain startActivity, so no result comes back; onResume reloads
			// the detail on return.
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
			} else if (!cbtv_pay.isChecked()) {
				MyToast.showShort(mContext, getString(R.string.buy_agreement));
			} else {
				// A new dialog is built on each buy click. Its confirm and cancel buttons share
				// this onClick, which is why the btn_confirm_cash and btn_cancCelCash cases appear
				// below.
				payDialog = new Dialog(mContext, R.style.Theme_CustomDialog);
				payDialog.setContentView(R.layout.dialog_tradepwd);
				payDialog.findViewById(R.id.btn_confirm_cash).setOnClickListener(this);
				payDialog.findViewById(R.id.btn_cancCelCash).setOnClickListener(this);
				payDialog.show();
			}
			break;
		case R.id.btn_confirm_cash:
			// Reads the password from the dialog built in the btn_buy case, so this case depends
			// on payDialog existing. An empty password leaves the dialog open and sends nothing.
			String pwd = ((EditText) payDialog.findViewById(R.id.ed_tradePwd)).getText().toString().trim();
			if (StringUtils.isEmpty(pwd)) {
				MyToast.showShort(mContext, getString(R.string.withdraw_tradepwd));
				break;
			}
			payDialog.dismiss();
			// a voucher ("2") is paid for out of the buy money
			payMoney = buyMoney;
			if (couponInfo != null && "2".equals(couponInfo.getCouponType())) {
				// Example: buyMoney "1000" with a type-"2" coupon worth "50" gives payMoney
				// "950.0", because String.valueOf on a double keeps the ".0". Any other coupon
				// type, or no coupon, sends the full amount as payMoney.
				payMoney = String.valueOf(Double.parseDouble(buyMoney) - Double.parseDouble(couponInfo.getCouponMoney()));
			}
			// Sends both the full buyMoney and the reduced payMoney. The bank code and card number
			// come from the last detail response or card result, and couponId is null when no
			// coupon is chosen. The same requestBuyPro string is passed as both the first and the
			// last argument.
			requestMyProvider.requestBuyPro(requestBuyPro, productId, buyMoney, payMoney, bankCode, bankCardNum, "",
					pwd, couponId, PhoneUtils.getDeviceId(), requestBuyPro);
			break;
		case R.id.btn_cancCelCash:
			payDialog.dismiss();
			break;
		}
	}

	// 监听editText文本改变
	private class MyTextWatcher implements TextWatcher {
		static {
			fixHelper.fixfunc(new int[] { 6848, 6849, 6850, 6851, 6852 });
		}

		private MyTextWatcher() {
		}

		/**
		 * Recomputes ed_totalInterest from the trimmed amount and the product's rate and term on
		 * every edit. Nothing happens until the detail response has set productInfo.
		 */
		public void afterTextChanged(Editable editable) {
			if (productInfo == null) {
				return;
			}
			if (editable.toString().trim().equals(".")) {
				// 单独输入小数点时补全为"0."
				ed_buyMoney.setText("0.");
				// The setText above re-enters this watcher with "0.". That is not ".", so the
				// nested call goes on to compute the interest. Moving the selection to the end
				// lets typing continue after the point.
				CommonUtils.setEditSeletionLast(ed_buyMoney);
				return;
			}
			ed_totalInterest.setText(InterestUtils.calculateInterest(editable.toString().trim(),
					productInfo.getProductInterest(), productInfo.getProductTerm()));
			// the coupon was chosen for the old amount
			if (couponInfo != null) {
				// Any edit clears the coupon, even one that leaves the same digits. The label
				// returns to the no-coupon text, and a later buy request sends a null couponId.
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
		return new ScrollPayResultHandler(this);
	}

	// 实现接口方法，处理数据
	public void handleActionStart(String action, Object result) {
		showLoadingDialog();
	}

	public void handleActionSuccess(String action, Object result) {
		// Every response is parsed as a list of LoginPageBean, and only its first element is used
		// by all three branches.
		LoginPageBean bean = ((XHttpResponse) result).parseJson(LoginPageBean.class).get(0);
		if (action.equals(requestProDetail)) {
			// Once productInfo is non-null, the amount watcher starts computing interest.
			productInfo = bean.getProductInfo();
			txt_titlebar_title.setText(productInfo.getProductTitle());
			tv_productTitle.setText(productInfo.getProductTitle());
			tv_productInterest.setText(productInfo.getProductInterest() + "%");
			tv_productTerm.setText(productInfo.getProductTerm() + "个月");
			tv_minMoney.setText(productInfo.getMinMoney() + "元起投");
			tv_remainMoney.setText("剩余可投" + productInfo.getRemainMoney() + "元");
			tv_purchasedNum.setText(productInfo.getPurchasedNum() + "人已购买");
			MyListView records = (MyListView) findViewById(R.id.lv_purchaseRecord);
			records.setAdapter(new ProPurchseRecordAdapter(mContext, productInfo.getInvestmentRecords()));
			isVerifyID = bean.isVerifyID();
			bankName = bean.getBankName();
			bankCardNum = bean.getBankCardNum();
			bankCode = bean.getBankCode();
			// A card counts as bound when bankCardNum is non-empty. In that case the label shows
			// the name and number and the action offers to change the card; otherwise it shows the
			// no-card text and offers to add one.
			boolean bound = !StringUtils.isEmpty(bankCardNum);
			tv_bankInfo.setText(bound ? bankName + " " + bankCardNum : getString(R.string.bank_none));
			tv_showIsChoiceBank.setText(bound ? R.string.bank_change : R.string.bank_add);
			// Stamps the pull header with the local time of this response in HH:mm:ss form.
			scrollview_homecontent.setRefreshTime(new SimpleDateFormat("HH:mm:ss").format(new Date()));
		} else if (action.equals(requestBuyPro)) {
			orderNum = bean.getOrderNum();
			msgJson = bean.getMsgJson();
			// The order's msgJson goes to the payer along with mHandler, the
			// ScrollPayResultHandler created in initData, and Constants.RQF_PAY.
			new MobileSecurePayer().pay(msgJson, mHandler, Constants.RQF_PAY, this, false);
		} else if (action.equals(requestFindPayResult)) {
			// Passes the order's name, amount and two income times under the extra keys that
			// PaySuccessActivity.fillView reads.
			startActivity(new Intent(mContext, PaySuccessActivity.class)
					.putExtra("productName", bean.getProductName())
					.putExtra("money_order", bean.getMoneyOrder())
					.putExtra("incomeNowTime", bean.getIncomeNowTime())
					.putExtra("incomeLookTime", bean.getIncomeLookTime()));
		}
	}

	public void handleActionFinish(String action, Object result) {
		dismissDialog();
		// Every action dismisses the loading dialog shown by handleActionStart. Only the detail
		// request is tied to a pull, so only it closes the refresh header.
		if (action.equals(requestProDetail)) {
			scrollview_homecontent.stopRefresh();
		}
	}

	// 页面回调
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled screen, or one that returned no intent, leaves the current card and coupon
		// unchanged.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == ADDBANKCARD) {
			bankName = data.getStringExtra("bankName");
			bankCardNum = data.getStringExtra("bankCardNum");
			bankCode = data.getStringExtra("bankCode");
			// A returned card is always shown as bound, with the change-card action.
			tv_bankInfo.setText(bankName + " " + bankCardNum);
			tv_showIsChoiceBank.setText(R.string.bank_change);
		} else if (requestCode == CHOICECOUPON) {
			couponInfo = (CouponInfo) data.getSerializableExtra("couponInfo");
			couponId = couponInfo.getCouponId();
			// Type "1" is shown as a rate increase and any other type as a fixed deduction. For
			// example, money "0.5" with type "1" reads "加息0.5%", and "50" with type "2" reads
			// "抵用50元".
			tv_couponInfoChoice.setText("1".equals(couponInfo.getCouponType())
					? "加息" + couponInfo.getCouponMoney() + "%" : "抵用" + couponInfo.getCouponMoney() + "元");
		}
	}
	@Override
	public void onLoadMore() {
		scrollview_homecontent.stopLoadMore();
	}

	@Override
	public void onRefresh() {
		// Uses the token read in onResume, so it depends on onResume having run first, since
		// onResume also creates requestMyProvider.
		requestMyProvider.requestProDetail(productId, requestProDetail, token, PhoneUtils.getDeviceId(), requestProDetail);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// the user may have logged in or bound a card meanwhile
		AccountInfo info = AccountManage.getUserData(mContext);
		token = info.getToken();
		phone = info.getMobile();
		requestMyProvider = new RequestMyProvider(mContext, this);
		onRefresh();
	}
	// 设置TextView中不同颜色的字的点击事件
	class Clickable extends ClickableSpan {
		static {
			fixHelper.fixfunc(new int[] { 6856, 6857, 6858 });
		}

		private View.OnClickListener mListener;

		/**
		 * Wraps the listener for one agreement name; onClick forwards the span tap to it.
		 */
		public Clickable(View.OnClickListener l) {
			mListener = l;
		}

		public void onClick(View v) {
			mListener.onClick(v);
		}

		/**
		 * Replaces the default link look with the color set here and no underline.
		 */
		public void updateDrawState(TextPaint ds) {
			ds.setColor(0xFF3F8FE8);
			ds.setUnderlineText(false);
		}

	}
}
