/*
 * Splash screen that scales the logo and then leaves for the next screen. initViewFromXML builds a
 * 2000 ms scale animation, initListener hands it to StartAnimationListener, and fillView starts
 * it. jumpto, which package classes reach through a static bridge, opens MainActivity or
 * GuideActivity depending on a stored preference and finishes the splash. A flag makes that
 * navigation happen at most once.
 */
package com.example.haimilicai.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;

public class StartActivity extends BaseActivity {

	private ScaleAnimation scaleAnimation;
	private ImageView activity_splish_img;

	private boolean isjump;

	// 注册由本地库实现的方法
	static {
		fixHelper.fixfunc(new int[]{7247, 7248, 7249, 7250, 7251, 7252, 7253});
	}

	static void jumpto(StartActivity startActivity) {
		startActivity.jumpto();
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_start);
		hideTitleBar();
		activity_splish_img = (ImageView) findViewById(R.id.activity_splish_img);
		// The image grows from 100% to 110% on both axes around its own centre, with pivots at 0.5
		// relative to itself. setFillAfter keeps the enlarged frame after the animation ends.
		scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(2000);
		scaleAnimation.setFillAfter(true);
	}
	public void initListener() {
		scaleAnimation.setAnimationListener(new StartAnimationListener(this));
	}
	public void fillView() {
		activity_splish_img.startAnimation(scaleAnimation);
	}
	public void initData() {
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	private void jumpto() {
		// This guard turns a second call into a no-op, so only one target activity is ever
		// started.
		if (isjump) {
			return;
		}
		isjump = true;
		// the guide until a user has been through it once
		SharedPreferences sp = getSharedPreferences(GuideActivity.PREFS, MODE_PRIVATE);
		// Only a stored value equal to Constants.ReturnToSuccess counts as guided and leads to
		// MainActivity; any other value leads to GuideActivity.
		boolean guided = Constants.ReturnToSuccess.equals(sp.getString(GuideActivity.KEY_GUIDED, ""));
		startActivity(new Intent(this, guided ? MainActivity.class : GuideActivity.class));
		// Finishing removes the splash from the back stack, so pressing back on the next screen
		// does not return here.
		finish();
	}
}
