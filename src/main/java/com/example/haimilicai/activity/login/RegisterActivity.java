package com.example.haimilicai.activity.login;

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
	private String bannerJumpUrl;

	static {
		// Runs at class initialization, before onCreate or any other native method below can be
		// called.
		fixHelper.fixfunc(new int[]{3125, 3126, 3127, 3128, 3129, 3130, 3131, 3132, 3133, 3134, 3135, 3136});
	}

	protected native void onCreate(Bundle savedInstanceState);

	public native void initViewFromXML();

	public native void initListener();

	public native void fillView();

	public native void initData();

	/**
	 * Overridden, so what back does here is decided by this method rather than the default finish.
	 */
	public native void onBackPressed();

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
