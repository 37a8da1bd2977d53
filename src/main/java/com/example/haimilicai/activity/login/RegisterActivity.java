/*
 * Registration screen. initData immediately requests the registration page, and the first banner
 * it returns, if any, is loaded into iv_register_banner and made clickable. onClick reads the
 * phone on every tap and then handles the SMS link, the agreement checkbox, the agreement and
 * banner web pages, and the register button, which needs validate to pass. A successful
 * registration logs the user in through LoginActivity.logIn with the returned token and closes the
 * screen. handleActionSuccess tells requests apart by the tag fields set just before each one is
 * sent.
 */
package com.example.haimilicai.activity.login;
import java.util.List;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.utils.ValidateCodeCountDown;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.BannerInfo;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.utils.ImageViewLoader;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.RSAUtils;

/**
 * 功能：注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private RequestLoginProvider requestLoginProvider;
	private String requestSendMsg;
	private String requestRegistBtn;
	private String requestRegistPage;
	private EditText ed_pwd, ed_verification_code, ed_register_phone, ed_invite_code;
	private TextView tv_toGetVerification_Code, tv_agreement;
	private ValidateCodeCountDown validateCodeCountDown;
	private String phone, validateCode, pwd;
	private Button btn_register;
	private Context mContext;
	private CheckedTextView cbtv_registagreement;
	private ImageView iv_register_banner;
	/**
	 * Stays null until the registration page response carries at least one banner, so banner taps
	 * do nothing before then.
	 */
	private String bannerJumpUrl;

	static {
		fixHelper.fixfunc(new int[]{3125, 3126, 3127, 3128, 3129, 3130, 3131, 3132, 3133, 3134, 3135, 3136});
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_register);
		ed_pwd = (EditText) findViewById(R.id.ed_pwd);
		ed_verification_code = (EditText) findViewById(R.id.ed_verification_code);
		ed_register_phone = (EditText) findViewById(R.id.ed_register_phone);
		ed_invite_code = (EditText) findViewById(R.id.ed_invite_code);
		tv_toGetVerification_Code = (TextView) findViewById(R.id.tv_toGetVerification_Code);
		tv_agreement = (TextView) findViewById(R.id.tv_agreement);
		btn_register = (Button) findViewById(R.id.btn_register);
		cbtv_registagreement = (CheckedTextView) findViewById(R.id.cbtv_registagreement);
		iv_register_banner = (ImageView) findViewById(R.id.iv_register_banner);
	}

	public void initListener() {
		tv_toGetVerification_Code.setOnClickListener(this);
		tv_agreement.setOnClickListener(this);
		btn_register.setOnClickListener(this);
		cbtv_registagreement.setOnClickListener(this);
		iv_register_banner.setOnClickListener(this);
	}

	public void fillView() {
		validateCodeCountDown = new ValidateCodeCountDown(60000, 1000, tv_toGetVerification_Code);
	}

	public void initData() {
		mContext = this;
		requestLoginProvider = new RequestLoginProvider(mContext, this);
		requestRegistPage = Apis.registPage;
		// Apis.registPage is passed both as a request argument and as the action tag.
		requestLoginProvider.requestRegistPage(Apis.registPage, requestRegistPage);
	}

	public void onBackPressed() {
		finish();
	}

	public void onClick(View v) {
		// The phone is read before the switch, so it holds the text from the latest tap on any
		// handled view, and both validate and the success handler use it.
		phone = ed_register_phone.getText().toString().trim();
		switch (v.getId()) {
		case R.id.tv_toGetVerification_Code:
			// The phone is checked separately here because validate does not run for an SMS
			// request.
			if (!phone.matches(LoginActivity.PHONE)) {
				showToast(getString(R.string.phone_wrong));
				return;
			}
			requestSendMsg = Apis.sendMsg;
			// The type argument is "1" on this screen.
			requestLoginProvider.requestSendMsg(phone, "1", PhoneUtils.getDeviceId(), "", requestSendMsg);
			break;
		case R.id.cbtv_registagreement:
			// The click handler toggles the check itself, and validate reads the resulting state.
			cbtv_registagreement.toggle();
			break;
		case R.id.tv_agreement:
			// The agreement page URL comes from Apis.getH5Url, and the link's own text becomes the
			// page title.
			showWebView(mContext, Apis.getH5Url(Apis.register_url), tv_agreement.getText().toString());
			break;
		case R.id.iv_register_banner:
			if (bannerJumpUrl != null) {
				showWebView(mContext, bannerJumpUrl, "");
			}
			break;
		case R.id.btn_register:
			if (validate()) {
				// One encrypted value fills both the password and its confirmation, since this
				// screen has only one password field.
				String encrypted = RSAUtils.encryptByPublicKey(pwd, Constants.publicKeyFileName);
				requestRegistBtn = Apis.registBtn;
				// The invite code is sent trimmed and is never validated, so it may be empty.
				requestLoginProvider.requestRegistBtn(Apis.registBtn, encrypted, encrypted, validateCode,
						ed_invite_code.getText().toString().trim(), PhoneUtils.getDeviceId(), requestRegistBtn);
			}
			break;
		}
	}

	private boolean validate() {
		validateCode = ed_verification_code.getText().toString().trim();
		pwd = ed_pwd.getText().toString().trim();
		// Checks run in this order: phone pattern, non-empty code, a password of six or more
		// characters after trimming, then the agreement ticked. The first failure shows its toast.
		if (!phone.matches(LoginActivity.PHONE)) {
			showToast(getString(R.string.phone_wrong));
			return false;
		}
		if (validateCode.length() == 0) {
			showToast(getString(R.string.code_empty));
			return false;
		}
		if (pwd.length() < 6) {
			showToast(getString(R.string.pwd_too_short));
			return false;
		}
		if (!cbtv_registagreement.isChecked()) {
			showToast(getString(R.string.agreement_unchecked));
			return false;
		}
		return true;
	}

	public void handleActionStart(String action, Object obj) {
		super.handleActionStart(action, obj);
	}

	public void handleActionSuccess(String action, Object obj) {
		if (action.equals(requestSendMsg)) {
			validateCodeCountDown.start();
			showToast(getString(R.string.code_sent));
		} else if (action.equals(requestRegistPage)) {
			List<BannerInfo> banners = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0).getBannerList();
			// Only the first banner is used. A null or empty list leaves the banner image
			// unchanged and bannerJumpUrl null.
			if (banners != null && !banners.isEmpty()) {
				bannerJumpUrl = banners.get(0).getBannerJumpUrl();
				ImageViewLoader.getinstance(mContext).loadImageFromUrl(iv_register_banner, banners.get(0).getBannerImgUrl());
			}
		} else if (action.equals(requestRegistBtn)) {
			// The token comes from the first parsed entry, and the account is saved under the
			// phone read at the latest tap.
			LoginActivity.logIn(phone, ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0).getToken());
			showToast(getString(R.string.register_success));
			finish();
		}
	}

	public void handleActionFinish(String action, Object obj) {
		super.handleActionFinish(action, obj);
	}

}
