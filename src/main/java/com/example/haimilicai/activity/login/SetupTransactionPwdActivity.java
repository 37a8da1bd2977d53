package com.example.haimilicai.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;

/**
 * Screen for setting the transaction password.
 */
public class SetupTransactionPwdActivity extends BaseActivity implements View.OnClickListener {

	private RequestLoginProvider requestLoginProvider;
	private String requestSetupTransPwd; 
	private String setTransPwdFirst;
	/**
	 * Two separate entries for the same new transaction password.
	 */
	private EditText ed_setTransPwdFirst, ed_setTransPwdTwo;
	private String setTransPwdTwo;
	private Button btn_confirm_setuptranspwd;

	static {
		// Runs at class initialization, before any native method below can be called.
		fixHelper.fixfunc(new int[]{2929, 2930, 2931, 2932, 2933, 2934, 2935, 2936, 2937, 2938});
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
