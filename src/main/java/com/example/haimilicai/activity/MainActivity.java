/*
 * Hosts the four main tabs and app-wide checks. fillView loads the Home, Product, Find and My
 * fragments into a pager, and switchFragment, which package classes reach through a static bridge,
 * changes the page and records the current fragment. initData publishes this instance for
 * getInstance and registers a receiver that sends the user to login when the session-failed event
 * arrives. It also asks the server for the latest version, and handleActionSuccess compares that
 * version with the installed versionCode and may open an update dialog. Exiting takes two back
 * presses within two seconds, and onDestroy undoes the registration and the publication done in
 * initData.
 */
package com.example.haimilicai.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.adapter.FragmentViewPagerAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.customview.viewpager.MainViewPager;
import com.example.haimilicai.fragment.FindFragment;
import com.example.haimilicai.fragment.HomeFragment;
import com.example.haimilicai.fragment.MyFragment;
import com.example.haimilicai.fragment.ProductFragment;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Holds the first entry of the version response, which package classes can read through
	 * getVersionBean.
	 */
	private LoginPageBean versionBean;
	private RequestMyProvider requestMyProvider;

	private MainViewPager activity_main_viewpager;
	private FragmentViewPagerAdapter adapter;
	private List<Fragment> fragments_list;
	private RadioGroup main_radioGroup;
	private RadioButton main_radio_1, main_radio_2, main_radio_3, main_radio_4;
	private int currentTabFlagIndex;
	private BaseFragment currentFragment;

	/**
	 * This is the action tag of the version request; handleActionSuccess matches incoming
	 * responses against it.
	 */
	private String requestVersion;

	// 保存当前处于主界面的哪个tab
	public static final int FRAGMENT_TAB_FLAG_ONE = 0;
	/**
	 * The flag values 0 to 3 equal the indices of fragments_list, which fillView fills in the
	 * order Home, Product, Find, My.
	 */
	public static final int FRAGMENT_TAB_FLAG_TWO = 1;
	private static final int FRAGMENT_TAB_FLAG_THREE = 2;
	private static final int FRAGMENT_TAB_FLAG_FOUR = 3;

	/**
	 * Holds the time of the last back press that showed the exit toast, and stays 0 until the
	 * first such press.
	 */
	private long backTime;
	private Context mContext;
	private MyBroadcastReceiver mBroadcastReceiver;

	/**
	 * Set in initData and cleared in onDestroy, so it is null before the first initData and after
	 * this activity is destroyed.
	 */
	private static MainActivity mainActivityInstance;
	public static boolean isDownloading;

	// 注册由本地库实现的方法
	static {
		fixHelper.fixfunc(new int[]{7937, 7938, 7939, 7940, 7941, 7942, 7943, 7944, 7945, 7946, 7947, 7948, 7949, 7950,
				7951, 7952, 7953, 7954});
		isDownloading = true;
	}

	/**
	 * These package-private static bridges expose private members to other classes in this
	 * package.
	 */
	static void switchFragment(MainActivity mainActivity, int tabFlagIndex) {
		mainActivity.switchFragment(tabFlagIndex);
	}

	static RadioButton getMainRadio1(MainActivity mainActivity) {
		return mainActivity.main_radio_1;
	}

	static Context getContext(MainActivity mainActivity) {
		return mainActivity.mContext;
	}

	static LoginPageBean getVersionBean(MainActivity mainActivity) {
		return mainActivity.versionBean;
	}

	public static MainActivity getInstance() {
		return mainActivityInstance;
	}

	public void initViewFromXML() {
		setContent(R.layout.activity_main);
		hideTitleBar();
		activity_main_viewpager = (MainViewPager) findViewById(R.id.activity_main_viewpager);
		main_radioGroup = (RadioGroup) findViewById(R.id.main_radioGroup);
		main_radio_1 = (RadioButton) findViewById(R.id.main_radio_1);
		main_radio_2 = (RadioButton) findViewById(R.id.main_radio_2);
		main_radio_3 = (RadioButton) findViewById(R.id.main_radio_3);
		main_radio_4 = (RadioButton) findViewById(R.id.main_radio_4);
	}

	public void initListener() {
		main_radioGroup.setOnCheckedChangeListener(new MainTabChangeListener(this));
	}

	public void fillView() {
		fragments_list = new ArrayList<Fragment>();
		fragments_list.add(new HomeFragment());
		fragments_list.add(new ProductFragment());
		fragments_list.add(new FindFragment());
		fragments_list.add(new MyFragment());
		adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments_list);
		// A limit equal to the number of fragments keeps every one of the four pages attached, so
		// it is not torn down when another tab is shown.
		activity_main_viewpager.setOffscreenPageLimit(fragments_list.size());
		activity_main_viewpager.setCanScroll(false);
		activity_main_viewpager.setAdapter(adapter);
		// Checking the first button fires the radio group's checked-change listener, if
		// initListener has already set one.
		main_radio_1.setChecked(true);
	}

	public void initData() {
		mContext = this;
		// The instance is published here, not in onCreate, so getInstance returns null until
		// initData has run.
		mainActivityInstance = this;
		mBroadcastReceiver = new MyBroadcastReceiver();
		IntentFilter filter = new IntentFilter(Constants.EVENT_SESSION_FAILED);
		// From API 33 (TIRAMISU) the receiver is registered as not exported, so only broadcasts
		// from within the app reach it. Earlier versions use the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mBroadcastReceiver, filter);
		}
		requestMyProvider = new RequestMyProvider(mContext, this);
		// The version check runs every time this activity initialises its data.
		shengji();
	}

	public void shengji() {
		// Storing the tag before sending lets handleActionSuccess recognise the response.
		// Constants.platform is passed through unchanged.
		requestVersion = Apis.requestVersion;
		requestMyProvider.requestVersion(requestVersion, Constants.platform);
	}

	/**
	 * index is a child position in main_radioGroup, and the cast requires that child to be a
	 * RadioButton. Checking it goes through the same checked-change path as a tap.
	 */
	public void switchFragmentToProList(int index) {
		((RadioButton) main_radioGroup.getChildAt(index)).setChecked(true);
	}

	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the back key's ACTION_DOWN is consumed; ACTION_UP and all other keys go to the
		// default dispatch. backTime starts at 0, so the first press always shows the toast.
		// Example: presses at 10000 and 11500 ms are 1500 apart, under 2000, so the activity
		// finishes. A second press at 12500 would instead restart the window and toast again.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// 再按一次退出
			if (System.currentTimeMillis() - backTime < 2000) {
				finish();
			} else {
				backTime = System.currentTimeMillis();
				showToast(getString(R.string.press_again_exit));
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	private void showVersionUpadteDialog(final LoginPageBean versionBean) {
		// Only the exact string "1" makes the upgrade compulsory; any other value, including null,
		// makes it optional.
		boolean isCompulsoryUpgrade = "1".equals(versionBean.getIsCompulsoryUpgrade());
		// In compulsory mode null is passed in place of the "later" label, and the confirm
		// listener receives the same flag.
		Dialog dialog = DialogUtils.showConfirmDialog(mContext,
				getString(R.string.version_new, versionBean.getVersionName()), versionBean.getUpdateDesc(),
				isCompulsoryUpgrade ? null : getString(R.string.version_later), null,
				getString(R.string.version_update), new VersionUpdateConfirmListener(this, isCompulsoryUpgrade));
		// A compulsory dialog cannot be cancelled by back or by an outside touch, and its key
		// events go to CompulsoryUpgradeKeyListener.
		if (isCompulsoryUpgrade) {
			dialog.setCancelable(false);
			dialog.setOnKeyListener(new CompulsoryUpgradeKeyListener(this));
		}
	}

	private native void showIsJPushDialog();

	/**
	 * Updates the index, shows the page without smooth scrolling and caches the fragment. Every
	 * entry of fragments_list must extend BaseFragment, or the cast throws ClassCastException.
	 */
	private void switchFragment(int currentTabFlagIndex) {
		this.currentTabFlagIndex = currentTabFlagIndex;
		activity_main_viewpager.setCurrentItem(currentTabFlagIndex, false);
		currentFragment = (BaseFragment) fragments_list.get(currentTabFlagIndex);
	}

	/**
	 * The receiver is an inner, non-static class, so it can call the activity's showToast,
	 * getString and startActivity.
	 */
	public class MyBroadcastReceiver extends BroadcastReceiver {

		static {
			fixHelper.fixfunc(new int[]{2314, 2315});
		}

		/**
		 * Deletes the current user's stored account, tells the user the session failed, and then
		 * opens LoginActivity with the receiving context.
		 */
		public void onReceive(Context context, Intent intent) {
			// 登录失效: 清除账户, 回到我的页面去登录
			AccountManage.delectAccounts(AccountManage.getCurrentUserCode(), context);
			showToast(getString(R.string.session_failed));
			startActivity(new Intent(context, LoginActivity.class));
		}

	}

	public native void onClick(View v);

	public void handleActionStart(String action, Object obj) {
	}

	public void handleActionSuccess(String action, Object obj) {
		if (action.equals(requestVersion)) {
			// Only the first element of the parsed list is used.
			versionBean = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0);
			int installed;
			try {
				installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				// If the package cannot be found, installed falls to 0, so any server version
				// above 0 prompts an update.
				installed = 0;
			}
			// Example: server "12" against installed 11 opens the dialog, while "11" does not. A
			// non-numeric versionCode makes Integer.parseInt throw NumberFormatException.
			if (Integer.parseInt(versionBean.getVersionCode()) > installed) {
				showVersionUpadteDialog(versionBean);
			}
		}
	}

	public void handleActionFinish(String action, Object obj) {
	}

	protected void onDestroy() {
		// This must pair with the registration in initData, because unregistering a receiver that
		// was never registered throws IllegalArgumentException.
		unregisterReceiver(mBroadcastReceiver);
		// The field is cleared only while it still points at this instance, so destroying an older
		// MainActivity does not unpublish a newer one.
		if (mainActivityInstance == this) {
			mainActivityInstance = null;
		}
		super.onDestroy();
	}
}
