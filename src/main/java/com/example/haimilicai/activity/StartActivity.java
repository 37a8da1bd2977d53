package com.example.haimilicai.activity;

import android.os.Bundle;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;

/**
 * Launch screen.
 */
public class StartActivity extends BaseActivity {

	private ScaleAnimation scaleAnimation;
	private ImageView activity_splish_img;

	/**
	 * Defaults to false until assigned.
	 */
	private boolean isjump;

	// 注册由本地库实现的方法
	static {
		// Runs at class initialization, before onCreate or any other native method below can be
		// called.
		fixHelper.fixfunc(new int[]{7247, 7248, 7249, 7250, 7251, 7252, 7253});
	}

	/**
	 * Package-level route into the private jumpto.
	 */
	static void access$000(StartActivity startActivity) {
		startActivity.jumpto();
	}

	public native void initViewFromXML();
	public native void initListener();
	public native void fillView();
	public native void initData();

	protected native void onCreate(Bundle savedInstanceState);
	private native void jumpto();
}
