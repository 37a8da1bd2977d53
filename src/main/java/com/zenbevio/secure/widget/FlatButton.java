/*
 * A Button subclass with only a code constructor, used for the buttons of the action, grid and
 * list panels.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * 自定义 button
 */
public class FlatButton extends Button {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4135, 1});
	}

	public FlatButton(Context context) {
		super(context);
	}
}
