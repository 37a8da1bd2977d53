/*
 * Phone-and-password login screen. onClick routes each tapped view: the links open the
 * recover-password and register screens, and the eye icons toggle password masking. The login
 * button runs validate and sends the phone, the RSA-encrypted password and the device id. validate
 * stores phone and password in fields that the response handler reuses later. When
 * handleActionSuccess sees the login tag, logIn saves the returned token with the phone and the
 * screen closes. The PHONE pattern and logIn are shared with the other screens in this package.
 */
package com.example.haimilicai.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.utils.RSAUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_forgetLoginPwd, tv_clicktoregist;
	private EditText ed_login_phone, ed_login_pwd;
	private Button btn_login;
	private ImageView iv_pwd_unvisible, iv_pwd_isvisible;
	private RequestLoginProvider requestLoginProvider;
	/**
	 * Action tag of the pending login request. It is null until the first valid login tap, so no
	 * response can match before then.
	 */
	private String requestLoginBtn;

	private String phone;
	private String password;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{7539, 7540, 7541, 7542, 7543, 7544, 7545, 7546, 7547, 7548, 7549});
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_login);
		tv_forgetLoginPwd = (TextView) findViewById(R.id.tv_forgetLoginPwd);
		tv_clicktoregist = (TextView) findViewById(R.id.tv_clicktoregist);
		ed_login_phone = (EditText) findViewById(R.id.ed_login_phone);
		ed_login_pwd = (EditText) findViewById(R.id.ed_login_pwd);
		btn_login = (Button) findViewById(R.id.btn_login);
		iv_pwd_unvisible = (ImageView) findViewById(R.id.iv_pwd_unvisible);
		iv_pwd_isvisible = (ImageView) findViewById(R.id.iv_pwd_isvisible);
	}

	public void initListener() {
		tv_forgetLoginPwd.setOnClickListener(this);
		tv_clicktoregist.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		iv_pwd_unvisible.setOnClickListener(this);
		iv_pwd_isvisible.setOnClickListener(this);
	}

	public void fillView() {
		// Starts with the "visible" icon hidden, so only iv_pwd_unvisible is shown.
		iv_pwd_isvisible.setVisibility(View.GONE);
	}

	public void initData() {
		mContext = this;
		requestLoginProvider = new RequestLoginProvider(mContext, this);
	}

	public void onBackPressed() {
		finish();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_forgetLoginPwd:
			startActivityPage(mContext, RecoverLoginPwdActivity.class);
			break;
		case R.id.tv_clicktoregist:
			startActivityPage(mContext, RegisterActivity.class);
			// Login finishes after opening registration, so pressing back in RegisterActivity does
			// not land here.
			finish();
			break;
		case R.id.iv_pwd_unvisible:
		case R.id.iv_pwd_isvisible:
			// 显示或隐藏密码
			boolean show = v.getId() == R.id.iv_pwd_unvisible;
			// Tapping iv_pwd_unvisible reveals the text and swaps to iv_pwd_isvisible, and tapping
			// that icon masks the text and swaps back. After any tap exactly one icon is visible.
			ed_login_pwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
					: PasswordTransformationMethod.getInstance());
			iv_pwd_unvisible.setVisibility(show ? View.GONE : View.VISIBLE);
			iv_pwd_isvisible.setVisibility(show ? View.VISIBLE : View.GONE);
			break;
		case R.id.btn_login:
			if (validate()) {
				requestLoginBtn = Apis.loginBtn;
				// The password is encrypted with the public key named by
				// Constants.publicKeyFileName before it is sent, and the fourth argument is an
				// empty string.
				requestLoginProvider.requestLoginBtn(phone,
						RSAUtils.encryptByPublicKey(password, Constants.publicKeyFileName), PhoneUtils.getDeviceId(),
						"", requestLoginBtn);
			}
			break;
		}
	}

	private boolean validate() {
		// Because of trimming, leading and trailing spaces are never part of the phone or password
		// that gets sent.
		phone = ed_login_phone.getText().toString().trim();
		password = ed_login_pwd.getText().toString().trim();
		// matches needs the whole string to fit. "13800000000" (11 digits starting with 1) passes,
		// while "1380000000" (10 digits) and "+8613800000000" fail.
		if (!phone.matches(PHONE)) {
			showToast(getString(R.string.phone_wrong));
			return false;
		}
		// Length is counted after trimming, so "  abc12  " has 5 characters and is rejected.
		if (password.length() < 6) {
			showToast(getString(R.string.pwd_too_short));
			return false;
		}
		return true;
	}

	/** A mainland mobile number. */
	static final String PHONE = "1\\d{10}";

	public void handleActionStart(String action, Object obj) {
		super.handleActionStart(action, obj);
	}

	public void handleActionSuccess(String action, Object obj) {
		if (action.equals(requestLoginBtn)) {
			// Only the first parsed entry is read, and only for its token.
			LoginPageBean bean = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0);
			// phone holds the value that validate stored when the request was sent.
			logIn(phone, bean.getToken());
			showToast(getString(R.string.login_success));
			finish();
		}
	}

	/** Keeps the account: the app is logged in as this user from now on. */
	static void logIn(String phone, String token) {
		// The account is written to two places. AccountManage stores it under the phone, and the
		// static fields of utils.Constants, a different class from the imported Constants, hold
		// mobile and token in memory.
		AccountInfo info = new AccountInfo();
		info.setMobile(phone);
		info.setToken(token);
		AccountManage.saveUserData(phone, info);
		com.example.haimilicai.utils.Constants.mobile = phone;
		com.example.haimilicai.utils.Constants.token = token;
	}

	public void handleActionFinish(String action, Object obj) {
		super.handleActionFinish(action, obj);
	}
}
