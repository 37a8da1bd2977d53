package com.example.haimilicai.activity;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * StartActivity动画的监听器
 */
class StartAnimationListener implements Animation.AnimationListener {

	/**
	 * Strong reference to the owning activity, set once in the constructor.
	 */
	StartActivity activity;

	static {
		// Runs at class initialization, before any callback below can fire.
		fixHelper.fixfunc(new int[]{4503, 4504, 4505, 4506});
	}

	StartAnimationListener(StartActivity startActivity) {
		this.activity = startActivity;
	}

	/**
	 * Called once per run of the animation, after its last frame.
	 */
	public void onAnimationEnd(Animation animation) {
		StartActivity.jumpto(activity);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}

}
