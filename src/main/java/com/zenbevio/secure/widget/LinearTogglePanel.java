package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Four private natives, a through d, are bound at class initialization before any instance exists.
 */
public class LinearTogglePanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{3737, 3738, 3739, 3740, 3741});
	}

	public LinearTogglePanel(Context context) {
		super(context);
	}

	/**
	 * Calling an unbound native throws UnsatisfiedLinkError at the call site.
	 */
	private native View a(Context context);

	private native View b(Context context);

	private native View c(Context context);

	private native View d(Context context);

}
