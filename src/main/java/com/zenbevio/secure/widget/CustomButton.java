/*
 * A Button subclass with only a code constructor; both keyboard classes use it for every key, and
 * the action panel uses it for its button.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * 自定义 button
 */
public class CustomButton extends Button {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4186, 1});
	}

	public CustomButton(Context context) {
		super(context);
	}
}
