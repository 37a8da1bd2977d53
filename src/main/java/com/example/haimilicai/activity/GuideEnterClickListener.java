/*
 * Handles the guide's enter button: it saves the guided flag in the guide's private preferences,
 * opens MainActivity, and finishes the guide so back does not return to it.
 */
package com.example.haimilicai.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;

/**
 * 引导页点击事件监听器
 */
class GuideEnterClickListener implements View.OnClickListener {

	/**
	 * Strong reference to the owning activity, set once in the constructor.
	 */
	GuideActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2483, 2484});
	}

	GuideEnterClickListener(GuideActivity guideActivity) {
		this.activity = guideActivity;
	}

	public void onClick(View v) {
		activity.getSharedPreferences(GuideActivity.PREFS, Context.MODE_PRIVATE).edit()
				.putString(GuideActivity.KEY_GUIDED, Constants.ReturnToSuccess).commit();
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}

}
