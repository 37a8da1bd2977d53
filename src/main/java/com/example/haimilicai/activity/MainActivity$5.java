/*
 * This is a dialog click listener holding its MainActivity in this$0, set by the constructor, and
 * its onClick is declared native.
 */
package com.example.haimilicai.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * 对dialog按钮的监听
 */
class MainActivity$5 implements android.content.DialogInterface.OnClickListener {
	MainActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{1616, 1617});
	}

	MainActivity$5(MainActivity mainActivity) {
		this.this$0 = mainActivity;
	}

	public native void onClick(DialogInterface dialog, int which);
}
