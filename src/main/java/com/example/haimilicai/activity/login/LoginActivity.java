package com.example.haimilicai.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;

/**
 * Login screen. It also acts as a View.OnClickListener for its own buttons.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_forgetLoginPwd, tv_clicktoregist;
	private EditText ed_login_phone, ed_login_pwd;
	private Button btn_login;
	private ImageView iv_pwd_unvisible, iv_pwd_isvisible;
	private RequestLoginProvider requestLoginProvider;
	private String requestLoginBtn;

	private String phone;
	private String password;
	private Context mContext;

	static {
		// Runs at class initialization, before any native method below can be called.
		fixHelper.fixfunc(new int[]{7539, 7540, 7541, 7542, 7543, 7544, 7545, 7546, 7547, 7548, 7549});
	}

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
