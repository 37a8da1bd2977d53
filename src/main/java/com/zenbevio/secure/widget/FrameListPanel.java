package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;

/**
 * This class is created from code only, because it has no (Context, AttributeSet) constructor for
 * layout inflation.
 */
public class FrameListPanel extends FrameLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{169, 170, 171, 172, 173, 174});
	}

	public FrameListPanel(Context context) {
		super(context);
		addView(e(context));
	}

	/**
	 * Binding happens at class initialization; calling an unbound native throws
	 * UnsatisfiedLinkError.
	 */
	private View a(Context context) {
		return new CustomTextView(context);
	}

	private View b(Context context) {
		return new ListView(context);
	}

	private View c(Context context) {
		return new CustomTextView(context);
	}

	private View d(Context context) {
		return new FlatButton(context);
	}

	private View e(Context context) {
		LinearContainer column = new LinearContainer(context);
		column.setOrientation(LinearLayout.VERTICAL);
		ListView list = (ListView) b(context);
		View empty = c(context);
		list.setEmptyView(empty);
		column.addView(a(context));
		column.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		column.addView(empty);
		column.addView(d(context));
		return column;
	}

}
