package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * The static registration completes before this constructor or the private native runs.
 */
public class LinearFooterPanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{3752, 3753});
	}

	public LinearFooterPanel(Context context) {
		super(context);
	}

	private native View a(Context context);

}
