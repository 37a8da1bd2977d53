/*
 * A LinearLayout subclass with only a code constructor, used as the rows and columns of several
 * panels.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearContainer extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{203, 1});
	}

	public LinearContainer(Context context) {
		super(context);
	}

}
