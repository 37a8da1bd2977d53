package com.example.haimilicai.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.example.haimilicai.adapter.GuideViewPagerAdapter;
import com.example.haimilicai.base.BaseActivity;

import java.util.List;

/**
 * 功能：引导页面
 */
public class GuideActivity extends BaseActivity {

	/** Where the guide keeps whether it has been gone through (Constants.ReturnToSuccess). */
	public static final String PREFS = "guide";
	public static final String KEY_GUIDED = "guided";

	private ImageView yindaoBtn;
	private ViewPager viewPager;
	private GuideViewPagerAdapter adapter;
	private LinearLayout view_dotlinear;
	private List<View> views;
	private AlphaAnimation alphaAnimation;

	// 注册由本地库实现的方法
	static {
		// Runs once when the class is initialized, before any instance exists. It must stay ahead
		// of every call to the native methods below, because a native method with no
		// implementation throws UnsatisfiedLinkError.
		fixHelper.fixfunc(new int[]{2853, 2854, 2855, 2856, 2857, 2858, 2859});
	}

	/**
	 * Static accessor for the private views field. It returns the live list, not a copy, and
	 * returns null until the field is assigned.
	 */
	static List access$000(GuideActivity guideActivity) {
		return guideActivity.views;
	}

	/**
	 * Static accessor for the private yindaoBtn field, which is null until assigned.
	 */
	static ImageView access$100(GuideActivity guideActivity) {
		return guideActivity.yindaoBtn;
	}

	public native void initViewFromXML();

	public native void initListener();

	public native void fillView();

	public native void initData();

	private native void initAnim();

	protected native void onCreate(Bundle savedInstanceState);
}
