/*
 * Shows a fixed list of prebuilt views as ViewPager pages. A page's view is added to the container
 * when the pager needs it and removed when the page leaves, and the view itself is the page's key,
 * which isViewFromObject checks by identity.
 */
package com.example.haimilicai.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
	
	private List<View> views;

	public GuideViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
    public int getCount() {
		return views.size();
	} // 返回视图总数

	@Override
    public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	} // 返回一个对应页面的视图对象

	@Override
    public boolean isViewFromObject(View view, Object object) {
		return view == object;
	} // 判断view是否由适配器返回

}
