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
 * Screen for recovering the transaction password.
 */
public class RecoverTransactionPwdActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_confirmToTransPwd;
	private String requestRecoverTransPwd;
	private RequestLoginProvider requestLoginProvider;
	private String requestSendMsg;
	private TextView tv_toGetVerification_Code;
	private ValidateCodeCountDown validateCodeCountDown;
	private EditText ed_Verification_Code, ed_IDnumber, ed_transPwdFirst, ed_transPwdTwo;
	/**
	 * The new transaction password is held as two separate entries, transPwdFirst and transPwdTwo.
	 */
	private String token, phone, verificationCode, IDnumber, transPwdFirst, transPwdTwo;
	private Context mContext;

	static {
		// Runs at class initialization, before any native method below can be called.
		fixHelper.fixfunc(new int[]{4867, 4868, 4869, 4870, 4871, 4872, 4873, 4874, 4875, 4876});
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
