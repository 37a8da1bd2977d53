/*
 * Resets the trade password using an SMS code and the user's ID number. initData loads the phone
 * and token of the stored account. onClick either asks for an SMS to that phone or, after
 * validate, sends the ID number, code, two encrypted six-digit passwords, device id and token.
 * handleActionSuccess starts the resend countdown when the SMS request succeeds and closes the
 * screen when the reset succeeds.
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
import com.example.haimilicai.customview.CustomEdittext;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.RSAUtils;

public class RecoverTransactionPwdActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_confirmToTransPwd;
	private String requestRecoverTransPwd;
	private RequestLoginProvider requestLoginProvider;
	private String requestSendMsg;
	private TextView tv_toGetVerification_Code;
	private ValidateCodeCountDown validateCodeCountDown;
	private EditText ed_Verification_Code, ed_IDnumber, ed_transPwdFirst, ed_transPwdTwo;
	/**
	 * phone and token come from the stored account; validate fills the other fields from the text
	 * inputs.
	 */
	private String token, phone, verificationCode, IDnumber, transPwdFirst, transPwdTwo;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{4867, 4868, 4869, 4870, 4871, 4872, 4873, 4874, 4875, 4876});
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_recover_trans_pwd);
		btn_confirmToTransPwd = (Button) findViewById(R.id.btn_confirmToTransPwd);
		tv_toGetVerification_Code = (TextView) findViewById(R.id.tv_toGetVerification_Code);
		ed_Verification_Code = (EditText) findViewById(R.id.ed_Verification_Code);
		ed_IDnumber = (EditText) findViewById(R.id.ed_IDnumber);
		ed_transPwdFirst = (EditText) findViewById(R.id.ed_transPwdFirst);
		ed_transPwdTwo = (EditText) findViewById(R.id.ed_transPwdTwo);
	}

	public void initListener() {
		btn_confirmToTransPwd.setOnClickListener(this);
		tv_toGetVerification_Code.setOnClickListener(this);
	}

	public void fillView() {
		validateCodeCountDown = new ValidateCodeCountDown(60000, 1000, tv_toGetVerification_Code);
	}

	public void initData() {
		mContext = this;
		requestLoginProvider = new RequestLoginProvider(mContext, this);
		// A saved account is required, because the phone is not typed on this screen.
		AccountInfo info = AccountManage.getUserData(mContext);
		phone = info.getMobile();
		token = info.getToken();
	}

	public void onClick(View v) {
		// There is no phone check here, unlike in RecoverLoginPwdActivity, because the phone is
		// the stored one.
		if (v.getId() == R.id.tv_toGetVerification_Code) {
			requestSendMsg = Apis.sendMsg;
			// The type argument is "3" on this screen.
			requestLoginProvider.requestSendMsg(phone, "3", PhoneUtils.getDeviceId(), "", requestSendMsg);
		} else if (validate()) {
			requestRecoverTransPwd = Apis.recoverTransPwd;
			requestLoginProvider.requestRecoverTransPwd(phone, IDnumber, verificationCode,
					RSAUtils.encryptByPublicKey(transPwdFirst, Constants.publicKeyFileName),
					RSAUtils.encryptByPublicKey(transPwdTwo, Constants.publicKeyFileName), PhoneUtils.getDeviceId(),
					token, requestRecoverTransPwd);
		}
	}

	private boolean validate() {
		verificationCode = ed_Verification_Code.getText().toString().trim();
		IDnumber = ed_IDnumber.getText().toString().trim();
		transPwdFirst = ed_transPwdFirst.getText().toString().trim();
		transPwdTwo = ed_transPwdTwo.getText().toString().trim();
		if (verificationCode.length() == 0) {
			showToast(getString(R.string.code_empty));
			return false;
		}
		// The ID number check is delegated to CustomEdittext.isIDNumber, and a failure shows the
		// idnumber_null message.
		if (!CustomEdittext.isIDNumber(IDnumber)) {
			showToast(getString(R.string.idnumber_null));
			return false;
		}
		// The password must be exactly six digits, the TRADE_PWD rule: "654321" passes and "65432"
		// fails.
		if (!transPwdFirst.matches(SetupTransactionPwdActivity.TRADE_PWD)) {
			showToast(getString(R.string.trade_pwd_wrong));
			return false;
		}
		// The comparison is made after trimming and runs only once the first password has the
		// right form.
		if (!transPwdFirst.equals(transPwdTwo)) {
			showToast(getString(R.string.pwd_not_same));
			return false;
		}
		return true;
	}

	public void handleActionStart(String action, Object obj) {
		super.handleActionStart(action, obj);
	}

	public void handleActionSuccess(String action, Object obj) {
		if (action.equals(requestSendMsg)) {
			// The countdown starts only after the SMS request succeeds, so a failed send does not
			// start it.
			validateCodeCountDown.start();
			showToast(getString(R.string.code_sent));
		} else if (action.equals(requestRecoverTransPwd)) {
			showToast(getString(R.string.pwd_changed));
			finish();
		}
	}

	public void handleActionFinish(String action, Object obj) {
		super.handleActionFinish(action, obj);
	}
}
