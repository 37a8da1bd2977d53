/*
 * Lays out a title, a text, a check box and a thin light grey divider in one horizontal row.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * A title taking the free width, a text, a check box and a vertical divider.
 */
public class LinearTogglePanel extends LinearLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{3737, 3738, 3739, 3740, 3741});
	}

	public LinearTogglePanel(Context context) {
		super(context);
		// Width 0 with weight 1 gives the title all the width the other three leave, which pushes
		// them to the right end.
		addView(createTitle(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(createText(context));
		addView(createCheckBox(context));
		addView(createDivider(context));
	}

	private View createTitle(Context context) {
		return new CustomTextView(context);
	}

	private View createText(Context context) {
		return new CustomTextView(context);
	}

	private View createCheckBox(Context context) {
		return new CheckBox(context);
	}

	private View createDivider(Context context) {
		View divider = new View(context);
		divider.setBackgroundColor(Color.LTGRAY);
		// One pixel wide and as tall as the row; these are LinearLayout params because this panel
		// is the divider's parent.
		divider.setLayoutParams(new LayoutParams(1, LayoutParams.MATCH_PARENT));
		return divider;
	}

}
