package com.example.haimilicai.activity;

import android.widget.RadioGroup;

import com.ali.fixHelper;

/**
 * 底部tab栏点击事件监听器，主要处理页面切换事件
 */
class MainTabChangeListener implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Strong reference to the owning activity, set once in the constructor.
	 */
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1532, 1533});
	}

	MainTabChangeListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * checkedId is the id of the newly checked button, or -1 when the selection is cleared.
	 */
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		MainActivity.switchFragment(activity, group.indexOfChild(group.findViewById(checkedId)));
	}
}
