package com.example.haimilicai.activity.product;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
	private Context mContext;
	private TextView tv_money_order,tv_incomeNowTime,tv_incomeLookTime,tv_tips1;
	private Button btn_confirm_paysuccess;
	private String money_order,incomeLookTime,incomeNowTime,productName;

	static {
		// Runs once when the class is initialized, before any native method below can be called; a
		// native method with no bound implementation throws UnsatisfiedLinkError.
		fixHelper.fixfunc(new int[] { 86, 87, 88, 89, 90, 91 });
	}

	public PaySuccessActivity() {
	}

	@Override
	public native void initViewFromXML();

	@Override
	public native void initData();

	@Override
	public native void fillView();

	@Override
	public native void initListener();

	@Override
	public native void onClick(View v);

}
