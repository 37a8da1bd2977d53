/*
 * Builds a four-tab asset screen with three linked parts: a row of radio buttons, a row of
 * equal-width labels with a sliding underline, and a ViewPager holding one fragment per tab.
 * initData fills both rows before it creates the fragments. The fragments are created in tabTitle
 * order, so a tab, its radio child and its page all share one index. Checking a radio button moves
 * the pager. Selecting a page moves the underline, scrolls the strip, checks the matching radio
 * button and writes the index to Constants.currentViewpagerPosition, which is used to place the
 * underline once layout finishes.
 */
package com.example.haimilicai.activity.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.adapter.FragmentViewPagerAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.customview.SyncHorizontalScrollView;
import com.example.haimilicai.fragment.myassetfragment.MyCommissionFragment_rev;
import com.example.haimilicai.fragment.myassetfragment.MyRedPacketFragment_rev;
import com.example.haimilicai.fragment.myassetfragment.MyProFragment_rev;
import com.example.haimilicai.fragment.myassetfragment.MyMoneyRewardFragment_rev;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsActivity extends BaseActivity implements View.OnClickListener,HttpActionHandle {
	//上面导航
	private RelativeLayout rl_nav;
	private ImageView iv_nav_left,iv_nav_right;
	//上面导航内容
	private RadioGroup rg_nav_content;
	//下面tab
	private SyncHorizontalScrollView mHsv;
	/**
	 * Underline that is moved by changing its leftMargin; its width is set to indicatorWidth once
	 * layout is known.
	 */
	private ImageView iv_nav_indicator;
	/**
	 * Holds one weighted TextView per title; its layout width divided by the tab count gives
	 * indicatorWidth.
	 */
	private LinearLayout ll_slider;
	//中间viewPager
	private ViewPager mViewPager;
	//tab标题
	public static String[] tabTitle = new String[]{"产品","赏金","佣金","红包"};
	//当前pager下的标的左边距
	private int currentIndicatorLeft;
	//标的长度
	private int indicatorWidth;
	//fragment包装类
	private List<Fragment> list_fragments;
	//adapter
	private FragmentViewPagerAdapter adapter;
	@Override
	public void onClick(View v) {
		// Both arrows do the same thing: close this screen and open FinancialStatementActivity.
		switch(v.getId()){
		case R.id.iv_nav_left://左侧箭头
			xitools.finishActivity();
			xitools.goToActivity(xitools.getContext(), FinancialStatementActivity.class);
			break;
		case R.id.iv_nav_right://右侧箭头
			xitools.finishActivity();
			xitools.goToActivity(xitools.getContext(), FinancialStatementActivity.class);
			break;
		}
	}
	@Override
	public void fillView() {
		
	}
	@Override
	public void initViewFromXML() {
		setContentView(R.layout.activity_my_assets);
		//上面导航
		rl_nav = (RelativeLayout) findViewById(R.id.rl_nav);
		iv_nav_left = (ImageView) findViewById(R.id.iv_nav_left);
		iv_nav_right = (ImageView) findViewById(R.id.iv_nav_right);
		iv_nav_left.setVisibility(View.VISIBLE);
		//上面导航内容
		rg_nav_content = (RadioGroup) findViewById(R.id.rg_nav_content);
		//下面tab
		mHsv = (SyncHorizontalScrollView) findViewById(R.id.mHsv);
		iv_nav_indicator = (ImageView) findViewById(R.id.iv_nav_indicator);
		ll_slider = (LinearLayout) findViewById(R.id.ll_slider);
		//中间viewPager
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}
	/**
	 * The label row and radio row must be filled before the fragments are listed, and the
	 * fragments must follow tabTitle order because pages are selected by the radio child index.
	 */
	@Override
	public void initData() {
		//初始化tab标题
		initView();
		//初始化上面导航
		initNavigationHSV();
		//滑动tab和viewPager
		list_fragments = new ArrayList<Fragment>();
		list_fragments.add(new MyProFragment_rev());
		list_fragments.add(new MyMoneyRewardFragment_rev());
		list_fragments.add(new MyCommissionFragment_rev());
		list_fragments.add(new MyRedPacketFragment_rev());
		adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), list_fragments, mViewPager);
	}
	@Override
	public void initListener() {
		iv_nav_left.setOnClickListener(this);
		iv_nav_right.setOnClickListener(this);
		rg_nav_content.setOnCheckedChangeListener(new rgNavContentCheckChange());
		mViewPager.setOnPageChangeListener(new ViewPagerPageChange());
	}
	/**
	 * The listener only receives a view id, so the children are searched for that id to recover
	 * the page index to show.
	 */
	class rgNavContentCheckChange implements RadioGroup.OnCheckedChangeListener{

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			for(int i=0;i<rg_nav_content.getChildCount();i++){
				if(rg_nav_content.getChildAt(i).getId()==checkedId)
				{
					mViewPager.setCurrentItem(i);
					break;
				}
			}
		}
	}
	/**
	 * 实现显示隐藏效果
	 */
	class ViewPagerPageChange implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		/**
		 * Moves the underline while the user drags; toX is the page start, position times
		 * indicatorWidth, plus the dragged fraction of one tab width.
		 */
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			int toX = (int) (position * (indicatorWidth) + positionOffset * (indicatorWidth));// 水平方向的移动距离
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_nav_indicator.getLayoutParams();
			// Dragging forward: position still equals the current page, so the margin grows with
			// the offset, e.g. width 180, current page 1 (left 180) and offset 0.5 give leftMargin
			// 270.
			if (position * indicatorWidth == currentIndicatorLeft) {// 滑动距离超过分隔线的一半
				params.leftMargin = currentIndicatorLeft + (int) (indicatorWidth * positionOffset);
			} else if (position * indicatorWidth < currentIndicatorLeft) { // 返回滑动
				List<Integer> list = new ArrayList<Integer>();
				for (int i = 0; i < list_fragments.size() - 1; i++) {
					list.add((int) (i * indicatorWidth + positionOffset * (indicatorWidth)));
				}
				// Dragging back: position is the page to the left of the current one, and the
				// margin is shifted only when toX is not among the offsets i*indicatorWidth +
				// positionOffset*indicatorWidth built for i from 0 to size-2.
				if (!list.contains(toX)) {
					params.leftMargin = currentIndicatorLeft - (int) (indicatorWidth * (1 - positionOffset));// 指标跟着移动
				}
			}

			iv_nav_indicator.setLayoutParams(params);
		}
		
		/**
		 * Snaps the underline to the exact tab start and records it in currentIndicatorLeft, the
		 * value onPageScrolled compares against on the next drag.
		 */
		@Override
		public void onPageSelected(int position) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_nav_indicator.getLayoutParams();
			params.leftMargin = position * indicatorWidth;
			iv_nav_indicator.setLayoutParams(params);
			currentIndicatorLeft = (int) (position  * indicatorWidth);
			// Scrolls the strip to the selected tab's left edge, e.g. page 2 with 180 px tabs
			// scrolls to 360.
			mHsv.smoothScrollTo(position * indicatorWidth, 0);
			// Checking the button fires rgNavContentCheckChange, which calls setCurrentItem for
			// the page that is already selected.
			for (int i = 0; i < rg_nav_content.getChildCount(); i++) {
				if (i == position) {
					((RadioButton) rg_nav_content.getChildAt(i)).setChecked(true);
					break;
				}
			}
			Constants.currentViewpagerPosition=position;
		}
	}
	/**
	 * 初始化上面导航
	 */
	private void initNavigationHSV(){
		rg_nav_content.removeAllViews();
		for(int i=0;i<tabTitle.length;i++){
			RadioButton rb = null;
			// Only the first button is inflated from R.layout.radiobutton and checked, which makes
			// page 0 the first selection; the other buttons use radiobutton2.
			if(i==0){
				rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radiobutton, null);
				rb.setChecked(true);
			}else{
				rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radiobutton2, null);
			}
			rb.setText(tabTitle[i]);
			rg_nav_content.addView(rb);
		}
		//进行指标的定位
		final ViewTreeObserver vto = ll_slider.getViewTreeObserver();
		// Widths are not known before layout, so sizing the underline waits for a global layout
		// pass of ll_slider.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself on entry, so this body runs once for this
				// registration instead of on every later layout pass.
				ll_slider.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				 if (indicatorWidth == 0) {//防止重复执行调用
					ViewGroup.LayoutParams para = ll_slider.getLayoutParams();
					// Equal share per tab, e.g. a 720 px slider over four titles gives 180; the
					// width is read from the layout params, not from a measured size.
					indicatorWidth = para.width / tabTitle.length;
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_nav_indicator.getLayoutParams();
					params.width = indicatorWidth;
					iv_nav_indicator.setLayoutParams(params);

				}
				//创建指标(即横线)
				LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) iv_nav_indicator.getLayoutParams();
				// Places the underline under the page stored in
				// Constants.currentViewpagerPosition, e.g. position 3 with 180 px tabs gives
				// margin 540.
				indicatorParams.leftMargin = Constants.currentViewpagerPosition * indicatorWidth;
				iv_nav_indicator.setLayoutParams(indicatorParams);
				//tab切换效果
				for (int i = 0; i < rg_nav_content.getChildCount(); i++) {
					// The first checked button gets the theme colour, and the pager and strip are
					// moved to its index.
					if (((RadioButton) rg_nav_content.getChildAt(i)).isChecked()) {
						((RadioButton) rg_nav_content.getChildAt(i)).setTextColor(getResources().getColor(R.color.theme_color));
						mViewPager.setCurrentItem(i);
						mHsv.smoothScrollTo(i*indicatorWidth, 0);
						break;
					}
				}
			}
		});
	}
	/**
	 * tab初始化
	 */
	private void initView() {
		ll_slider.removeAllViews();
		for (int j = 0; j < tabTitle.length; j++) {
			TextView tv_pos = new TextView(this);
			// Width 0 with weight 1 gives every label the same share of the row, so each label
			// lines up with one indicatorWidth slot.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
			params.weight = 1;
			tv_pos.setText(tabTitle[j]);
			tv_pos.setTextDirection(View.TEXT_DIRECTION_LTR);
			tv_pos.setGravity(Gravity.CENTER);
			tv_pos.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
			ll_slider.addView(tv_pos, params);
		}
	}
}
