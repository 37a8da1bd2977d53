/*
 * Drives a cash-withdrawal form. initData requests the page data. The reply fills the remaining
 * withdrawal count, monthly amount, extra income, total, bank and card number, and sets
 * Constants.cashMoney as the cap for the amount field. A TextWatcher on the amount clamps input to
 * that cap and sets isExtraIncome; the toggle can clear that flag again. isCanWithdraw checks the
 * remaining count and that the amount is positive. Confirming opens a dialog that sends the
 * request only for a six-character trade password, and success moves to
 * WithdrawalsSuccessActivity.
 */
package com.example.haimilicai.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.CommonUtils;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.StringUtils;

/***
 * 提现
 */
public class WithdrawalsActivity extends BaseActivity implements
		View.OnClickListener, HttpActionHandle {

	private TextView tv_totalWithdrawMoney;
	private EditText ed_withdrawMoney, ed_tradePwd;
	private TextView tv_onemonethMoney, tv_extraIncome, tv_cashTimes,
			tv_bankName;
	private ToggleButton toggleBtn;
	private Context mContext;
	private TextView tv_bankCardNumber;
	private RelativeLayout rl_tips;
	private Button btn_confirm_cash;
	private TextView tv_tips1;
	private RequestMyProvider requestMyProvider;
	/**
	 * Tags of the two requests; the handlers compare actionType with them to tell the replies
	 * apart.
	 */
	private String requestConfirmCash;
	private Dialog tradeDialog;
	private String requestWithDrawalsPage;
	private LoginPageBean withDrawPageBean;
	/**
	 * Set when the typed amount went over the cap; it decides whether the total adds the extra
	 * income and which colour the total uses.
	 */
	private boolean isExtraIncome;
	private String token, phone;
	private LinearLayout ll_tips;
	private ImageView iv_enter;

	@Override
	public void fillView() {

	}

	@Override
	public void initData() {
		mContext = WithdrawalsActivity.this;
		requestMyProvider = RequestMyProvider.getInstance(mContext);

		// Token and phone come from lhCacheDatasReModel; if it is null both stay null and are
		// still sent.
		queryLHCacheDatas();
		if (lhCacheDatasReModel != null) {
			token = lhCacheDatasReModel.token;
			phone = lhCacheDatasReModel.phone;
		}

		requestWithDrawalsPage = requestMyProvider.doWithDrawalsPage(phone,
				token);

	}
	@Override
	public void initViewFromXML() {
		this.setContentView(R.layout.activity_withdrawals);

		tv_bankName = (TextView) findViewById(R.id.tv_bankName);
		tv_totalWithdrawMoney = (TextView) findViewById(R.id.tv_totalMoney);
		ed_withdrawMoney = (EditText) findViewById(R.id.ed_withdrawMoney);
		tv_onemonethMoney = (TextView) findViewById(R.id.tv_onemonethMoney);
		tv_extraIncome = (TextView) findViewById(R.id.tv_extraIncome);
		tv_cashTimes = (TextView) findViewById(R.id.tv_cashTimes);
		toggleBtn = (ToggleButton) findViewById(R.id.toggleBtn);
		tv_bankCardNumber = (TextView) findViewById(R.id.tv_bankCardNumber);
		rl_tips = (RelativeLayout) findViewById(R.id.rl_tips);
		ll_tips = (LinearLayout) findViewById(R.id.ll_tips);
		tv_tips1 = (TextView) findViewById(R.id.tv_tips1);
		btn_confirm_cash = (Button) findViewById(R.id.btn_confirm_cash);
		iv_enter = (ImageView) findViewById(R.id.iv_enter);
	}

	@Override
	public void initListener() {

		ed_withdrawMoney.addTextChangedListener(new withdrawTextWater());

		btn_confirm_cash.setOnClickListener(this);
		tv_bankName.setOnClickListener(this);
		rl_tips.setOnClickListener(this);
		ll_tips.setOnClickListener(this);
		toggleBtn.setOnCheckedChangeListener(new toggleBtnOnCheckedChange());
	}

	class withdrawTextWater implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String editStr = s.toString().trim();
			if (StringUtils.isEmpty(editStr)) {
				tv_bankCardNumber.setTextColor(getResources().getColor(
						R.color.master_color));
				tv_totalWithdrawMoney.setTextColor(getResources().getColor(
						R.color.master_color));

			} else {
				// setText runs this watcher again with "0.", so returning here leaves the rest of
				// the work to that nested call.
				if (editStr.equals(".")) {
					// 单独输入小数点时补全为"0."
					ed_withdrawMoney.setText("0.");
					CommonUtils.setEditSeletionLast(ed_withdrawMoney);
					return;
				}
				// Over the cap, e.g. cap 500 and input 600, the field is reset to
				// String.valueOf(500.0), which is "500.0". That setText runs this watcher again
				// with the capped value before the lines below, so the red colour, tip and flag
				// set afterwards are what remain. setChecked(true) calls toggleBtnOnCheckedChange
				// only when it changes the toggle state.
				if (Double.parseDouble(s.toString()) > Constants.cashMoney) {//大于可提现金额
					ed_withdrawMoney.setText(String.valueOf(Constants.cashMoney));
					CommonUtils.setEditSeletionLast(ed_withdrawMoney);
					tv_totalWithdrawMoney.setTextColor(getResources().getColor(
							R.color.red_color));
					isExtraIncome = true;
					tv_tips1.setVisibility(View.VISIBLE);
					toggleBtn.setChecked(true);

				} else {
					tv_tips1.setVisibility(View.GONE);
					tv_totalWithdrawMoney.setTextColor(getResources().getColor(
							R.color.master_color));
					isExtraIncome = false;

				}
			}
			// A positive amount runs the count and amount checks; empty or zero input resets the
			// three info labels to 0.
			if (!StringUtils.isEmpty(editStr) && Double.parseDouble(editStr) > 0) {

				tv_cashTimes.setTextColor(getResources().getColor(
						R.color.goldenrod1_color));
				isCanWithdraw();
			} else {
				tv_cashTimes.setTextColor(getResources().getColor(
						R.color.grey_1_color));
				tv_onemonethMoney.setText("0");
				tv_extraIncome.setText("0");
				tv_cashTimes.setText("0");
			}


		}
	}

	/**
	 * 获得当前可提现的总金额（额外收益 + 不用提现的金额）
	 */
	private void getTotalWithdrawMoney() {
		// With extra income the total is the amount plus the extra-income label, e.g. 500 + 20.5
		// gives "520.5"; otherwise the total is the amount text as typed.
		if (isExtraIncome) {
			Double money = Double.parseDouble(ed_withdrawMoney.getText()
					.toString())
					+ Double.parseDouble(tv_extraIncome.getText().toString());
			tv_totalWithdrawMoney.setText(String.valueOf(money));
		} else {
			tv_totalWithdrawMoney
					.setText(ed_withdrawMoney.getText().toString());
		}
	}

	class toggleBtnOnCheckedChange implements
			CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Checking the toggle while extra income is flagged turns the flag off; any other
			// change recomputes it from whether the amount exceeds the cap, e.g. 600 over a cap of
			// 500 sets it.
			if (isChecked && isExtraIncome) {
				MyToast.showShort(mContext, "已选不使用额外收益提现");
				isExtraIncome = false;
				toggleBtn.setTextColor(getResources().getColor(R.color.btn_font_selected));
			} else {
				toggleBtn.setTextColor(getResources().getColor(R.color.btn_font_selected));
				if (!StringUtils.isEmpty(ed_withdrawMoney.getText().toString().trim())
						&& Double.parseDouble(ed_withdrawMoney.getText().toString()) > Constants.cashMoney) {
					isExtraIncome = true;
				} else {
					isExtraIncome = false;
				}
			}
			isCanWithdraw();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_tips:
		case R.id.ll_tips: {
			MyToast.showShort(v.getContext(),"开发ing");
			break;
		}
		case R.id.btn_confirm_cash: {// 确认提现
			// An empty field is stopped here because isCanWithdraw parses the amount as a number.
			if (ed_withdrawMoney.getText().toString().trim().isEmpty()) {
				MyToast.showShort(mContext,
						getResources().getString(R.string.withdraw_money_null));
				return;
			}
			if (isCanWithdraw()) {
				showTradeDialog();
			}
			break;
		}
		}
	}

	/**
	 * 提现
	 **/
	private void showTradeDialog() {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// A new dialog view is built on every confirm tap, and ed_tradePwd points at the field in
		// the latest one.
		View v = inflater.inflate(R.layout.dialog_tradepwd, null, false);
		ed_tradePwd = (EditText) v.findViewById(R.id.ed_tradePwd);
		// This local button belongs to the dialog and shadows the form's btn_confirm_cash field.
		Button btn_confirm_cash = (Button) v
				.findViewById(R.id.btn_confirm_cash);
		Button btn_cancelCash = (Button) v.findViewById(R.id.btn_cancCelCash);

		btn_confirm_cash.setOnClickListener(new View.OnClickListener() {// 提现
					@Override
					public void onClick(View v) {
						String pwd = ed_tradePwd.getText().toString().trim();
						if (StringUtils.isEmpty(pwd)) {
							MyToast.showShort(mContext,
									getResources().getString(
											R.string.withdraw_tradepwd));
						} else {
							// Only a password of exactly six characters sends the request,
							// together with the trimmed amount text; any other length shows a
							// warning.
							switch (pwd.length()) {
							case 0:
								MyToast.showShort(mContext,
										getResources().getString(
												R.string.withdraw_tradepwd));
								break;
							case 6:
								requestConfirmCash = requestMyProvider.doConfirmCash(phone, token, pwd, ed_withdrawMoney.getText().toString().trim());
								break;
							default:
								MyToast.showShort(mContext,
										getResources().getString(
												R.string.withdraw_pwd_warning));

							}
						}
					}
				});
		btn_cancelCash.setOnClickListener(new View.OnClickListener() {// 取消提现
					@Override
					public void onClick(View v) {
						tradeDialog.dismiss();
					}
				});

		tradeDialog = new Dialog(mContext, R.style.Theme_CustomDialog);
		tradeDialog.setContentView(v);
		tradeDialog.show();
	}

	@Override
	public void handleActionStart(String actionType, Object extra) {
		showLoading();
	}

	@Override
	public void handleActionSuccess(String actionType, Object extra) {
		if (actionType.equals(requestWithDrawalsPage)) {
			XHttpResponse httpResponse = (XHttpResponse) extra;
			// Only the first parsed bean is used; it is kept in withDrawPageBean for the confirm
			// reply.
			withDrawPageBean = httpResponse.parseJson(LoginPageBean.class)
					.get(0);
			tv_cashTimes.setText(withDrawPageBean.getCashTimes());
			tv_onemonethMoney.setText(withDrawPageBean.getOnemonthMoney());
			tv_extraIncome.setText(withDrawPageBean.getExtraIncome());
			tv_totalWithdrawMoney.setText(withDrawPageBean.getTotalMoney());
			tv_bankName.setText(withDrawPageBean.getBank());
			// 银行卡号每四位以空格分隔
			long accountNumber = Long.parseLong(withDrawPageBean.getBankAccount());
			StringBuffer buf = new StringBuffer();
			buf.append(accountNumber);
			for (int i = String.valueOf(accountNumber).length(); i > 4; i -= 4)
				buf.insert(i - 4, "\u0020");
			tv_bankCardNumber.setText(buf.toString());
			// The cap is set before the field is filled, so the watcher fired by the next setText
			// sees an amount equal to the cap and does not clamp it.
			Constants.cashMoney = Double.parseDouble(withDrawPageBean.getTotalMoney());
			ed_withdrawMoney.setText(withDrawPageBean.getTotalMoney());
			ed_withdrawMoney.setSelection(ed_withdrawMoney.getText().toString()
					.length());
			// For a positive total, the cap is read back from the field text and the total label
			// is recomputed.
			if (Double.parseDouble(ed_withdrawMoney.getText().toString()) > 0) {
				ed_withdrawMoney.setSelection(ed_withdrawMoney.getText()
						.toString().length());
				Constants.cashMoney = Double.parseDouble(ed_withdrawMoney
						.getText().toString().trim());
				getTotalWithdrawMoney();
			}
		}
		if (actionType.equals(requestConfirmCash)) {
			// Appends ".0" when the total label ends with ".0", e.g. "500" becomes "500.0", and
			// stores the result in the bean before opening the success screen.
			String totalMoney = (withDrawPageBean.getTotalMoney());
			String totalMoneyStr = tv_totalWithdrawMoney.getText().toString();
			if (totalMoneyStr.endsWith(".0")) {
				totalMoney += ".0";
			}
			withDrawPageBean.setTotalMoney(totalMoney);
			xitools.goToActivity(mContext, WithdrawalsSuccessActivity.class);
			tradeDialog.dismiss();
		}
	}

	/**
	 * 判断有没有超过该月提现次数
	 */
	private boolean isCanWithdraw() {
		boolean canWithdraw = true;
		// With no withdrawals left this month, the amount and total are zeroed; that setText runs
		// the watcher again, which with 0 takes its reset branch and does not call back here.
		if (Integer.parseInt(tv_cashTimes.getText().toString()) <= 0) {
			ed_withdrawMoney.setText("0");
			tv_totalWithdrawMoney.setText("0");
			MyToast.showShort(mContext, "本月提现次数已用尽，请更改提现时间");
			canWithdraw = false;
		}
		if (Double.parseDouble(ed_withdrawMoney.getText().toString().trim()) <= 0) {
			MyToast.showShort(mContext, "提现金额为0");
			canWithdraw = false;
		}
		// Clears the extra-income flag once the amount is back within the cap, then picks the
		// total's colour from the flag.
		if (isExtraIncome
				&& (Double.parseDouble(ed_withdrawMoney.getText().toString()
						.trim()) <= Constants.cashMoney)) {
			isExtraIncome = false;
		}
		if (isExtraIncome) {
			tv_totalWithdrawMoney.setTextColor(getResources().getColor(
					R.color.btn_font_selected));
		} else {
			tv_totalWithdrawMoney.setTextColor(getResources().getColor(
					R.color.master_color));
		}

		return canWithdraw;
	}

	@Override
	public void handleActionFinish(String actionType, Object extra) {
		// Calls dismissDialog before showing the message string of either request.
		dismissDialog();
		if (actionType.equals(requestWithDrawalsPage)) {
			MyToast.showShort(mContext, (String) extra);
		}
		if (actionType.equals(requestConfirmCash)) {
			MyToast.showShort(mContext, (String) extra);
		}
	}
}
