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
	/**
	 * The new password is held as two separate entries, pwdFirst and pwdTwo.
	 */
	private String phone, validateCode, pwdFirst, pwdTwo;
	private Context mContext;

	static {
		// Runs at class initialization, before any native method below can be called.
		fixHelper.fixfunc(new int[]{849, 850, 851, 852, 853, 854, 855, 856, 857, 858});
	}

	public native void initViewFromXML();

	public native void initListener();

	public native void fillView();

	public native void initData();

	public native void onClick(View v);

	/**
	 * Returns a boolean result for the current input.
	 */
	private native boolean validate();

	/**
	 * action names the request the callback is for. obj is typed as Object, so its real type
	 * depends on the action.
	 */
	public native void handleActionStart(String action, Object obj);

	public native void handleActionSuccess(String action, Object obj);

	public native void handleActionFinish(String action, Object obj);
	
}
