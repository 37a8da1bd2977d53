/*
 * Places an ImageView and a CustomTextView next to each other in a horizontal LinearLayout, each
 * at its content size.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * An icon and a text label side by side.
 */
public class LinearIconPanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{4024, 4025, 4026});
	}

	public LinearIconPanel(Context context) {
		super(context);
		// Add order fixes the sides: the icon comes first and the label follows it.
		addView(createIcon(context));
		addView(createLabel(context));
	}

	private View createIcon(Context context) {
		return new ImageView(context);
	}

	private View createLabel(Context context) {
		return new CustomTextView(context);
	}

}
