package com.example.haimilicai.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * instantiateItem must add its page to container and return a key that isViewFromObject matches;
 * destroyItem must remove that page.
 */
public class GuideViewPagerAdapter extends PagerAdapter {
	
	private List<View> views;

	public GuideViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
    public int getCount() {
		return 0;
	} // 返回视图总数

	@Override
    public Object instantiateItem(ViewGroup container, int position) {
		return null;
	} // 返回一个对应页面的视图对象

	@Override
    public boolean isViewFromObject(View arg0, Object arg1) {
		return false;
	} // 判断view是否由适配器返回

}
