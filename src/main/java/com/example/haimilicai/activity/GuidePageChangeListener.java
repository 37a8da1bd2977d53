package com.example.haimilicai.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * 引导页滑动页面监听事件
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

	/**
	 * Strong reference to the owning activity, so anything that keeps this listener also keeps the
	 * activity reachable.
	 */
	GuideActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2512, 2513, 2514, 2515});
	}

	GuidePageChangeListener(GuideActivity guideActivity) {
		this.activity = guideActivity;
	}

	/**
	 * state is one of ViewPager's SCROLL_STATE_ constants.
	 */
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * positionOffset lies in [0, 1) and describes the same offset as positionOffsetPixels.
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		activity.showDot(position);
	}
}
