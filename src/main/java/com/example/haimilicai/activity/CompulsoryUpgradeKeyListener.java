package com.example.haimilicai.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * Key listener for a dialog, which sees keys before the dialog's own handling.
 */
class CompulsoryUpgradeKeyListener implements DialogInterface.OnKeyListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1706, 1707});
	}

	CompulsoryUpgradeKeyListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * Returning true consumes the key, so the dialog's default handling, such as dismiss on back,
	 * is skipped.
	 */
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// 强制升级时不能返回
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
