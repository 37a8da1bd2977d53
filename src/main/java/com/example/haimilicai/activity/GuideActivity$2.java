package com.example.haimilicai.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 引导页点击事件监听器
 */
class GuideActivity$2 implements View.OnClickListener {

	/**
	 * Strong reference to the owning activity, set once in the constructor.
	 */
	GuideActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{2483, 2484});
	}

	GuideActivity$2(GuideActivity guideActivity) {
		this.this$0 = guideActivity;
	}

	public native void onClick(View v);

}
