/*
 * Shows a swipeable guide built from the PAGES drawables, with one indicator dot per page in
 * view_dotlinear and an enter button that appears only on the last page. initViewFromXML binds the
 * views and builds the fade-in animation. initListener attaches a page-change listener to the
 * pager and a click listener to the enter button. fillView creates the page ImageViews and dots
 * and selects page 0. showDot reads views, yindaoBtn and alphaAnimation, so it must not run before
 * initViewFromXML and fillView have set them.
 */
package com.example.haimilicai.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.adapter.GuideViewPagerAdapter;
import com.example.haimilicai.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：引导页面
 */
public class GuideActivity extends BaseActivity {

	/** Where the guide keeps whether it has been gone through (Constants.ReturnToSuccess). */
	public static final String PREFS = "guide";
	/**
	 * StartActivity looks this key up in the PREFS preferences, and the string stored under it
	 * decides whether the guide is shown again.
	 */
	public static final String KEY_GUIDED = "guided";

	private ImageView yindaoBtn;
	private ViewPager viewPager;
	private GuideViewPagerAdapter adapter;
	private LinearLayout view_dotlinear;
	private List<View> views;
	private AlphaAnimation alphaAnimation;

	// 注册由本地库实现的方法
	static {
		fixHelper.fixfunc(new int[]{2853, 2854, 2855, 2856, 2857, 2858, 2859});
	}

	/**
	 * These package-private static accessors give other classes in this package read access to the
	 * private views list and the enter button.
	 */
	static List<View> getViews(GuideActivity guideActivity) {
		return guideActivity.views;
	}

	static ImageView getYindaoBtn(GuideActivity guideActivity) {
		return guideActivity.yindaoBtn;
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_guide);
		hideTitleBar();
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		view_dotlinear = (LinearLayout) findViewById(R.id.view_dotlinear);
		yindaoBtn = (ImageView) findViewById(R.id.yindaoBtn);
		initAnim();
	}

	public void initListener() {
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		yindaoBtn.setOnClickListener(new GuideEnterClickListener(this));
	}

	public void fillView() {
		views = new ArrayList<View>();
		// Each drawable yields exactly one page and one dot, so dot index i always matches page
		// index i, which showDot relies on.
		for (int page : PAGES) {
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setImageResource(page);
			views.add(image);
			ImageView dot = new ImageView(this);
			dot.setImageResource(R.drawable.guide_dot);
			// The padding is in pixels, 8 on the left and right, and it spaces the dots apart.
			dot.setPadding(8, 0, 8, 0);
			view_dotlinear.addView(dot);
		}
		adapter = new GuideViewPagerAdapter(views);
		viewPager.setAdapter(adapter);
		// This sets the initial state. With three pages, position 0 enables dot 0 only and hides
		// the button, because 0 is not 3 - 1.
		showDot(0);
	}

	public void initData() {
	}

	private void initAnim() {
		// The animation fades from fully transparent to opaque over 500 ms, and the same instance
		// is reused each time the last page is reached.
		alphaAnimation = new AlphaAnimation(0f, 1f);
		alphaAnimation.setDuration(500);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/** The guide's pages. */
	private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

	/** Lights the dot of the page shown; on the last page the enter button fades in. */
	void showDot(int position) {
		for (int i = 0; i < view_dotlinear.getChildCount(); i++) {
			// Exactly one dot, the one at position, is enabled; all the others are disabled.
			view_dotlinear.getChildAt(i).setEnabled(i == position);
		}
		// Example: with three pages, position 2 shows the button and restarts the fade, while
		// positions 0 and 1 remove it from layout with GONE.
		if (position == views.size() - 1) {
			yindaoBtn.setVisibility(View.VISIBLE);
			yindaoBtn.startAnimation(alphaAnimation);
		} else {
			yindaoBtn.setVisibility(View.GONE);
		}
	}
}
