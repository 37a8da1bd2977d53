/*
 * Changes either the login password or the trade password, chosen by the "flag" intent extra.
 * fillView reads that extra and sets the title. onClick runs validatePwd and, if it passes, sends
 * the old password and both new ones, each RSA-encrypted, with the stored phone and the device id.
 * The same mode also picks the rule for the new password. The screen closes when the response
 * tagged with the mode string succeeds.
 */
package com.example.haimilicai.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.RSAUtils;

/**
 * 功能：修改密码
 */
public class ModifypasswordActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_confirmModifyPwd;
	private EditText ed_oldPwd, ed_newPwdFirst, ed_newPwdTwo;
	private RequestLoginProvider requestLoginProvider;
	private String requestModifyPwd;
	private String oldPwd, newPwdFirst, newPwdTwo;
	private String modifyLoginPwd;
	private String modifyTransPwd;
	private String modifyType;
	private Context mContext;
	private String phone;
	private String token;

	static {
		fixHelper.fixfunc(new int[]{5066, 5067, 5068, 5069, 5070, 5071, 5072, 5073, 5074, 5075});
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_modify_pwd);
		btn_confirmModifyPwd = (Button) findViewById(R.id.btn_confirmModifyPwd);
		ed_oldPwd = (EditText) findViewById(R.id.ed_oldPwd);
		ed_newPwdFirst = (EditText) findViewById(R.id.ed_newPwdFirst);
		ed_newPwdTwo = (EditText) findViewById(R.id.ed_newPwdTwo);
	}

	public void initListener() {
		btn_confirmModifyPwd.setOnClickListener(this);
	}

	public void fillView() {
		modifyLoginPwd = Apis.modifyLoginPwd;
		modifyTransPwd = Apis.modifyTransPwd;
		// 修改登录密码或交易密码，由打开本页的意图决定
		modifyType = getIntent().getStringExtra("flag");
		// Trade mode applies only when the extra equals Apis.modifyTransPwd. Any other value, or
		// no extra at all (null), gives the login-password title and rules.
		setTitle(modifyTransPwd.equals(modifyType) ? R.string.pwd_modify_trade : R.string.pwd_modify_login);
	}

	public void initData() {
		mContext = this;
		requestLoginProvider = new RequestLoginProvider(mContext, this);
		AccountInfo info = AccountManage.getUserData(mContext);
		// Phone and token come from the stored account, so this screen expects a saved login.
		phone = info.getMobile();
		token = info.getToken();
	}

	public void onClick(View v) {
		if (validatePwd()) {
			// The mode string doubles as the action tag, so handleActionSuccess matches the
			// response by that same value.
			requestModifyPwd = modifyType;
			requestLoginProvider.requestModifyPwd(phone, modifyType,
					RSAUtils.encryptByPublicKey(oldPwd, Constants.publicKeyFileName),
					RSAUtils.encryptByPublicKey(newPwdFirst, Constants.publicKeyFileName),
					RSAUtils.encryptByPublicKey(newPwdTwo, Constants.publicKeyFileName), PhoneUtils.getDeviceId(),
					requestModifyPwd);
		}
	}

	private boolean validatePwd() {
		oldPwd = ed_oldPwd.getText().toString().trim();
		newPwdFirst = ed_newPwdFirst.getText().toString().trim();
		newPwdTwo = ed_newPwdTwo.getText().toString().trim();
		// The old password is only checked for being non-empty.
		if (oldPwd.length() == 0) {
			showToast(getString(R.string.hint_old_pwd));
			return false;
		}
		// Trade mode needs exactly six digits (TRADE_PWD), so "123456" passes and "12345a" fails.
		// Login mode needs at least six characters, so "abcdef" passes. The toast follows the same
		// mode choice.
		if (modifyTransPwd.equals(modifyType) ? !newPwdFirst.matches(SetupTransactionPwdActivity.TRADE_PWD)
				: newPwdFirst.length() < 6) {
			showToast(getString(modifyTransPwd.equals(modifyType) ? R.string.trade_pwd_wrong : R.string.pwd_too_short));
			return false;
		}
		// Both entries are compared after trimming, so "123456 " and "123456" count as equal.
		if (!newPwdFirst.equals(newPwdTwo)) {
			showToast(getString(R.string.pwd_not_same));
			return false;
		}
		return true;
	}

	public void handleActionStart(String action, Object obj) {
		super.handleActionStart(action, obj);
	}

	public void handleActionSuccess(String action, Object obj) {
		if (action.equals(requestModifyPwd)) {
			showToast(getString(R.string.pwd_changed));
			finish();
		}
	}

	public void handleActionFinish(String action, Object obj) {
		super.handleActionFinish(action, obj);
	}

}
