/*
 * A LinearLayout subclass whose code constructor only passes the context on; it has no XML
 * constructor.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearFramePanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{133, 1});
	}

	public LinearFramePanel(Context context) {
		super(context);
	}

}
