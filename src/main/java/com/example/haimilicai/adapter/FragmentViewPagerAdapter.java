/*
 * Pages through a given list of fragments in a ViewPager, one page per entry in list order;
 * FragmentPagerAdapter keeps the fragments it has created in the FragmentManager. The
 * three-argument constructor also attaches this adapter to the pager.
 */
package com.example.haimilicai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
	
	private List<Fragment> fragments;
	
	public FragmentViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	/** Also shows the fragments in the pager. */
	public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, ViewPager viewPager) {
		this(fm, fragments);
		viewPager.setAdapter(this);
	}

	@Override
    public int getCount() {
		// The page count is the list's size, read each time the pager asks.
		return fragments.size();
	}
	
	@Override
    public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
