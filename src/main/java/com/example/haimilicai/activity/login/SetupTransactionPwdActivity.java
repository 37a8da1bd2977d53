/*
 * Sets the trade password for the stored account. onClick runs validate, which requires a
 * six-digit TRADE_PWD and a matching confirmation. It then sends the account's phone, the argument
 * "1", both passwords RSA-encrypted and the device id. The screen closes when the response tagged
 * with Apis.setupTransPwd succeeds. The modify and recover screens reuse TRADE_PWD.
 */
package com.example.haimilicai.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.RSAUtils;

public class SetupTransactionPwdActivity extends BaseActivity implements View.OnClickListener {

	private RequestLoginProvider requestLoginProvider;
	private String requestSetupTransPwd; 
	private String setTransPwdFirst;
	private EditText ed_setTransPwdFirst, ed_setTransPwdTwo;
	private String setTransPwdTwo;
	private Button btn_confirm_setuptranspwd;

	static {
		fixHelper.fixfunc(new int[]{2929, 2930, 2931, 2932, 2933, 2934, 2935, 2936, 2937, 2938});
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_setup_trans_pwd);
		ed_setTransPwdFirst = (EditText) findViewById(R.id.ed_setTransPwdFirst);
		ed_setTransPwdTwo = (EditText) findViewById(R.id.ed_setTransPwdTwo);
		btn_confirm_setuptranspwd = (Button) findViewById(R.id.btn_confirm_setuptranspwd);
	}

	public void initListener() {
		btn_confirm_setuptranspwd.setOnClickListener(this);
	}

	public void fillView() {
	}

	public void initData() {
		requestLoginProvider = new RequestLoginProvider(this, this);
	}

	public void onClick(View v) {
		if (validate()) {
			requestSetupTransPwd = Apis.setupTransPwd;
			// The phone is read from the stored account at click time, so a saved account must
			// exist.
			requestLoginProvider.requestSetupTransPwd(AccountManage.getUserData(this).getMobile(), "1",
					RSAUtils.encryptByPublicKey(setTransPwdFirst, Constants.publicKeyFileName),
					RSAUtils.encryptByPublicKey(setTransPwdTwo, Constants.publicKeyFileName), PhoneUtils.getDeviceId(),
					requestSetupTransPwd);
		}
	}

	private boolean validate() {
		setTransPwdFirst = ed_setTransPwdFirst.getText().toString().trim();
		setTransPwdTwo = ed_setTransPwdTwo.getText().toString().trim();
		// matches needs the whole string to fit: "123456" passes, while "12345", "1234567" and "12
		// 3456" fail. Trimming happens first, so spaces around the digits are dropped.
		if (!setTransPwdFirst.matches(TRADE_PWD)) {
			showToast(getString(R.string.trade_pwd_wrong));
			return false;
		}
		// This check runs only after the first password has the right form, so a mismatch toast
		// always concerns a valid six-digit entry.
		if (!setTransPwdFirst.equals(setTransPwdTwo)) {
			showToast(getString(R.string.pwd_not_same));
			return false;
		}
		return true;
	}

	/** A trade password: six digits. */
	static final String TRADE_PWD = "\\d{6}";

	public void handleActionStart(String action, Object obj) {
		super.handleActionStart(action, obj);
	}

	public void handleActionSuccess(String action, Object obj) {
		// The tag stays null until the first valid submit, so no response can match before then.
		if (action.equals(requestSetupTransPwd)) {
			showToast(getString(R.string.pwd_changed));
			finish();
		}
	}

	public void handleActionFinish(String action, Object obj) {
		super.handleActionFinish(action, obj);
	}

}
