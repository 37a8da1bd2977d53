/*
 * Resets a forgotten login password through an SMS code. Both clickable views share onClick, which
 * first checks the phone against LoginActivity.PHONE. The code link then asks for an SMS, and the
 * confirm button runs validate and sends the phone, device id, code and two encrypted passwords.
 * handleActionSuccess starts the resend countdown once the SMS request succeeds and closes the
 * screen once the reset succeeds. Each request's tag field is set just before sending so that the
 * responses can be told apart.
 */
package com.example.haimilicai.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.utils.ValidateCodeCountDown;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.RSAUtils;

/**
 * 功能：找回登录密码
 */
public class RecoverLoginPwdActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_confirmToRecover;
	private String requestRecoverLoginPwd;
	private RequestLoginProvider requestLoginProvider;
	private String requestSendMsg;
	private TextView tv_toGetVerification_Code;
	private ValidateCodeCountDown validateCodeCountDown;
	private EditText ed_phone_recoverLoginPwd, ed_Verification_Code, ed_pwd_first, ed_pwd_two;
	private String phone, validateCode, pwdFirst, pwdTwo;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{849, 850, 851, 852, 853, 854, 855, 856, 857, 858});
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_recover_login_pwd);
		btn_confirmToRecover = (Button) findViewById(R.id.btn_confirmToRecover);
		tv_toGetVerification_Code = (TextView) findViewById(R.id.tv_toGetVerification_Code);
		ed_phone_recoverLoginPwd = (EditText) findViewById(R.id.ed_phone_recoverLoginPwd);
		ed_Verification_Code = (EditText) findViewById(R.id.ed_Verification_Code);
		ed_pwd_first = (EditText) findViewById(R.id.ed_pwd_first);
		ed_pwd_two = (EditText) findViewById(R.id.ed_pwd_two);
	}

	public void initListener() {
		btn_confirmToRecover.setOnClickListener(this);
		tv_toGetVerification_Code.setOnClickListener(this);
	}

	public void fillView() {
		// The countdown is built with 60000, 1000 and the code TextView. It is started only in
		// handleActionSuccess, after the SMS request succeeds, not on the tap itself.
		validateCodeCountDown = new ValidateCodeCountDown(60000, 1000, tv_toGetVerification_Code);
	}

	public void initData() {
		mContext = this;
		requestLoginProvider = new RequestLoginProvider(mContext, this);
	}

	public void onClick(View v) {
		phone = ed_phone_recoverLoginPwd.getText().toString().trim();
		// This check runs before either action, so neither an SMS nor a reset is requested for a
		// malformed phone.
		if (!phone.matches(LoginActivity.PHONE)) {
			showToast(getString(R.string.phone_wrong));
			return;
		}
		if (v.getId() == R.id.tv_toGetVerification_Code) {
			requestSendMsg = Apis.sendMsg;
			// The second argument is "2" on this screen; registration passes "1" and
			// trade-password recovery passes "3". The fourth argument is empty.
			requestLoginProvider.requestSendMsg(phone, "2", PhoneUtils.getDeviceId(), "", requestSendMsg);
		} else if (validate()) {
			requestRecoverLoginPwd = Apis.recoverLoginPwd;
			requestLoginProvider.requestRecoverLoginPwd(phone, PhoneUtils.getDeviceId(), validateCode,
					RSAUtils.encryptByPublicKey(pwdFirst, Constants.publicKeyFileName),
					RSAUtils.encryptByPublicKey(pwdTwo, Constants.publicKeyFileName), requestRecoverLoginPwd);
		}
	}

	private boolean validate() {
		validateCode = ed_Verification_Code.getText().toString().trim();
		pwdFirst = ed_pwd_first.getText().toString().trim();
		pwdTwo = ed_pwd_two.getText().toString().trim();
		// Checks stop at the first failure and show its toast: an empty code first, then a
		// password under six characters, then a mismatched confirmation.
		if (validateCode.length() == 0) {
			showToast(getString(R.string.code_empty));
			return false;
		}
		if (pwdFirst.length() < 6) {
			showToast(getString(R.string.pwd_too_short));
			return false;
		}
		if (!pwdFirst.equals(pwdTwo)) {
			showToast(getString(R.string.pwd_not_same));
			return false;
		}
		return true;
	}

	public void handleActionStart(String action, Object obj) {
		super.handleActionStart(action, obj);
	}

	public void handleActionSuccess(String action, Object obj) {
		// Responses are matched by tag. Each tag stays null until its request is first sent, so a
		// request that was never sent cannot match.
		if (action.equals(requestSendMsg)) {
			validateCodeCountDown.start();
			showToast(getString(R.string.code_sent));
		} else if (action.equals(requestRecoverLoginPwd)) {
			showToast(getString(R.string.pwd_changed));
			finish();
		}
	}

	public void handleActionFinish(String action, Object obj) {
		super.handleActionFinish(action, obj);
	}
	
}
