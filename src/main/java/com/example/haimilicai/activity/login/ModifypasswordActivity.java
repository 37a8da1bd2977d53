package com.example.haimilicai.activity.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestLoginProvider;

/**
 * 功能：修改密码
 */
public class ModifypasswordActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_confirmModifyPwd;
	private EditText ed_oldPwd, ed_newPwdFirst, ed_newPwdTwo;
	private RequestLoginProvider requestLoginProvider;
	private String requestModifyPwd;
	/**
	 * Three separate entries: the old password and the new one entered twice.
	 */
	private String oldPwd, newPwdFirst, newPwdTwo;
	private String modifyLoginPwd;
	private String modifyTransPwd;
	private String modifyType;
	private Context mContext;
	private String phone;
	private String token;

	static {
		// Runs at class initialization, before any native method below can be called.
		fixHelper.fixfunc(new int[]{5066, 5067, 5068, 5069, 5070, 5071, 5072, 5073, 5074, 5075});
	}

	public native void initViewFromXML();

	public native void initListener();

	public native void fillView();

	public native void initData();

	public native void onClick(View v);

	/**
	 * Returns a boolean result for the current input.
	 */
	private native boolean validatePwd();

	/**
	 * action names the request the callback is for. obj is typed as Object, so its real type
	 * depends on the action.
	 */
	public native void handleActionStart(String action, Object obj);

	public native void handleActionSuccess(String action, Object obj);

	public native void handleActionFinish(String action, Object obj);

}
