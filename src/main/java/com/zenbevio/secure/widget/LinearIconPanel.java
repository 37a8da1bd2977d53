package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * This has a Context-only constructor and two private natives bound at class initialization.
 */
public class LinearIconPanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4024, 4025, 4026});
	}

	public LinearIconPanel(Context context) {
		super(context);
		addView(a(context));
		addView(b(context));
	}

	/**
	 * Calling a native whose implementation was not bound throws UnsatisfiedLinkError.
	 */
	private View a(Context context) {
		return new ImageView(context);
	}

	private View b(Context context) {
		return new CustomTextView(context);
	}

}
