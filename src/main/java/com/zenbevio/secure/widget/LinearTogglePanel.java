package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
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
		addView(a(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(b(context));
		addView(c(context));
		addView(d(context));
	}

	/**
	 * Calling an unbound native throws UnsatisfiedLinkError at the call site.
	 */
	private View a(Context context) {
		return new CustomTextView(context);
	}

	private View b(Context context) {
		return new CustomTextView(context);
	}

	private View c(Context context) {
		return new CheckBox(context);
	}

	private View d(Context context) {
		View divider = new View(context);
		divider.setBackgroundColor(Color.LTGRAY);
		divider.setLayoutParams(new LayoutParams(1, LayoutParams.MATCH_PARENT));
		return divider;
	}

}
