/*
 * A TextView subclass built only in code; the panels use it for their titles, labels, cells and
 * texts.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.TextView;

import com.ali.fixHelper;

public class CustomTextView extends TextView {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4435, 1});
	}

	public CustomTextView(Context context) {
		super(context);
	}

}
