package com.example.haimilicai.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.example.haimilicai.adapter.FragmentViewPagerAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.customview.viewpager.MainViewPager;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * Main screen with bottom tabs. It also acts as a View.OnClickListener, so it can be its own click
 * handler.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	private LoginPageBean versionBean;
	private RequestMyProvider requestMyProvider;

	private MainViewPager activity_main_viewpager;
	private FragmentViewPagerAdapter adapter;
	private List<Fragment> fragments_list;
	private RadioGroup main_radioGroup;
	private RadioButton main_radio_1, main_radio_2, main_radio_3, main_radio_4;
	private int currentTabFlagIndex;
	private BaseFragment currentFragment;

	private String requestVersion;

	// 保存当前处于主界面的哪个tab
	private static final int FRAGMENT_TAB_FLAG_ONE = 0;
	/**
	 * Tab flags run 0 to 3 with no gaps, and take the same values as currentTabFlagIndex and the
	 * switchFragment argument.
	 */
	private static final int FRAGMENT_TAB_FLAG_TWO = 1;
	private static final int FRAGMENT_TAB_FLAG_THREE = 2;
	private static final int FRAGMENT_TAB_FLAG_FOUR = 3;

	private long backTime;
	private Context mContext;
	private MyBroadcastReceiver mBroadcastReceiver;

	/**
	 * One static slot for all instances, read through getInstance().
	 */
	private static MainActivity mainActivityInstance;
	/**
	 * Public, static and writable from anywhere. All instances share one value.
	 */
	public static boolean isDownloading;

	// 注册由本地库实现的方法
	static {
		// Runs at class initialization, before any instance and before any native method below can
		// be called.
		fixHelper.fixfunc(new int[]{7937, 7938, 7939, 7940, 7941, 7942, 7943, 7944, 7945, 7946, 7947, 7948, 7949, 7950,
				7951, 7952, 7953, 7954});
		// Starts as true, not false, so every reader sees true until something clears it.
		isDownloading = true;
	}

	/**
	 * Package-level route into the private switchFragment.
	 */
	static void access$000(MainActivity mainActivity, int tabFlagIndex) {
		mainActivity.switchFragment(tabFlagIndex);
	}

	/**
	 * Static accessor for the private main_radio_1, which is null until assigned.
	 */
	static RadioButton access$100(MainActivity mainActivity) {
		return mainActivity.main_radio_1;
	}

	/**
	 * Static accessor for the private mContext, which is null until assigned.
	 */
	static Context access$200(MainActivity mainActivity) {
		return mainActivity.mContext;
	}

	/**
	 * Can return null, so callers must check before use.
	 */
	public static MainActivity getInstance() {
		return mainActivityInstance;
	}

	public native void initViewFromXML();

	public native void initListener();

	public native void fillView();

	public native void initData();

	public native void shengji();

	public native void switchFragmentToProList(int index);

	/**
	 * permissions and grantResults are parallel arrays of equal length. Both can be empty when the
	 * request is interrupted.
	 */
	public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults);

	/**
	 * SuppressLint only silences lint checks and changes nothing at run time.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	protected native void onCreate(Bundle savedInstanceState);

	/**
	 * Returning true marks the event as consumed and stops normal dispatch.
	 */
	public native boolean dispatchKeyEvent(KeyEvent event);

	/**
	 * The parameter shadows the versionBean field of the same name.
	 */
	private native void showVersionUpadteDialog(final LoginPageBean versionBean);

	private native void showIsJPushDialog();

	/**
	 * The parameter shadows the currentTabFlagIndex field, so inside this method the bare name
	 * means the argument.
	 */
	private native void switchFragment(int currentTabFlagIndex);

	/**
	 * Non-static inner class, so every receiver holds its MainActivity and can only be created
	 * through one.
	 */
	public class MyBroadcastReceiver extends BroadcastReceiver {

		static {
			fixHelper.fixfunc(new int[]{2314, 2315});
		}

		/**
		 * Runs on the main thread by default, so long work here blocks the UI.
		 */
		public native void onReceive(Context context, Intent intent);

	}

	public native void onClick(View v);

	/**
	 * action names the request the callback is for. obj is typed as Object, so its real type
	 * depends on the action.
	 */
	public native void handleActionStart(String action, Object obj);

	public native void handleActionSuccess(String action, Object obj);

	public native void handleActionFinish(String action, Object obj);

	protected native void onDestroy();
}
