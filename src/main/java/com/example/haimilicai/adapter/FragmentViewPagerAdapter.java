package com.example.haimilicai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
	
	private List<Fragment> fragments;
	
	/**
	 * This constructor leaves fragments null.
	 */
	public FragmentViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
    public int getCount() {
		return 0;
	}
	
	/**
	 * FragmentPagerAdapter calls getItem only when the fragment for this position is not already
	 * in the FragmentManager.
	 */
	@Override
    public Fragment getItem(int position) {
		return null;
	}

}
