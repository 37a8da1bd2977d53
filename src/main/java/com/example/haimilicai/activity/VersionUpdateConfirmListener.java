package com.example.haimilicai.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.manager.VersionUpdateManager;

// 版本升级dialog的事件监听类
class VersionUpdateConfirmListener implements DialogInterface.OnClickListener {
	MainActivity this$0;
	/**
	 * Fixed when the listener is built, so it cannot change while the dialog is showing.
	 */
	boolean val$isCompulsoryUpgrade;

	static {
		fixHelper.fixfunc(new int[]{1638, 1639});
	}

	VersionUpdateConfirmListener(MainActivity mainActivity, boolean isCompulsoryUpgrade) {
		this.this$0 = mainActivity;
		this.val$isCompulsoryUpgrade = isCompulsoryUpgrade;
	}

	/**
	 * which is a DialogInterface.BUTTON_ constant for button clicks.
	 */
	public void onClick(DialogInterface dialog, int which) {
		if (!val$isCompulsoryUpgrade) {
			dialog.dismiss();
		}
		MainActivity.isDownloading = true;
		new VersionUpdateManager(MainActivity.access$200(this$0)).downloadApk(MainActivity.access$200(this$0),
				MainActivity.access$300(this$0).getDownloadUrl(), Constants.apkDataType);
	}
}
