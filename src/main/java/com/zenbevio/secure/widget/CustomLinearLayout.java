/*
 * A LinearLayout subclass with just a code constructor, so it cannot be inflated from XML, which
 * needs a constructor taking an AttributeSet.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class CustomLinearLayout extends LinearLayout{

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4419, 1});
	}

	public CustomLinearLayout(Context context) {
		super(context);
	}

}
