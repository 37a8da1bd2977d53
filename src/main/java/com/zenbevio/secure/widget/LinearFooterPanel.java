/*
 * Holds a single full-width text line with its text centred.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * One centred footer text across the width.
 */
public class LinearFooterPanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{3752, 3753});
	}

	public LinearFooterPanel(Context context) {
		super(context);
		addView(createFooter(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private View createFooter(Context context) {
		CustomTextView footer = new CustomTextView(context);
		// Gravity on the text view centres its content, and with match-parent width that centres
		// the text across the whole panel.
		footer.setGravity(Gravity.CENTER);
		return footer;
	}

}
