/*
 * A LinearLayout subclass that takes only a Context, so it is created in code and not inflated
 * from XML.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearPlainPanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{3708, 1});
	}

	public LinearPlainPanel(Context context) {
		super(context);
	}

}
