package com.example.haimilicai.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.manager.VersionUpdateManager;

// 版本升级dialog的事件监听类
class VersionUpdateConfirmListener implements DialogInterface.OnClickListener {
	MainActivity activity;
	/**
	 * Fixed when the listener is built, so it cannot change while the dialog is showing.
	 */
	boolean isCompulsoryUpgrade;

	static {
		fixHelper.fixfunc(new int[]{1638, 1639});
	}

	VersionUpdateConfirmListener(MainActivity mainActivity, boolean isCompulsoryUpgrade) {
		this.activity = mainActivity;
		this.isCompulsoryUpgrade = isCompulsoryUpgrade;
	}

	/**
	 * which is a DialogInterface.BUTTON_ constant for button clicks.
	 */
	public void onClick(DialogInterface dialog, int which) {
		if (!isCompulsoryUpgrade) {
			dialog.dismiss();
		}
		MainActivity.isDownloading = true;
		new VersionUpdateManager(MainActivity.getContext(activity)).downloadApk(MainActivity.getContext(activity),
				MainActivity.getVersionBean(activity).getDownloadUrl(), Constants.apkDataType);
	}
}
