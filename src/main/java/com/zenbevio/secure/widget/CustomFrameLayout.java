/*
 * A FrameLayout subclass with only a code constructor; FrameContainer uses a new one as the
 * content area under its spinner.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.ali.fixHelper;

public class CustomFrameLayout extends FrameLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4247, 1});
	}

	public CustomFrameLayout(Context context) {
		super(context);
	}

}
