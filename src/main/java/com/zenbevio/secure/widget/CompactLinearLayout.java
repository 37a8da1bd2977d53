/*
 * A LinearLayout subclass built only in code, used for the keypad grid and its rows in both
 * keyboard classes.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class CompactLinearLayout extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4064, 1});
	}

	public CompactLinearLayout(Context context) {
		super(context);
	}

}
