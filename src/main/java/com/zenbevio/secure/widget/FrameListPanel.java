/*
 * Builds a vertical column of title, list, empty-state text and button; while the list has no
 * items, its space goes to the empty text.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;

public class FrameListPanel extends FrameLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{169, 170, 171, 172, 173, 174});
	}

	public FrameListPanel(Context context) {
		super(context);
		addView(createColumn(context));
	}

	private View createTitle(Context context) {
		return new CustomTextView(context);
	}

	private View createList(Context context) {
		return new ListView(context);
	}

	private View createEmptyText(Context context) {
		return new CustomTextView(context);
	}

	private View createButton(Context context) {
		return new FlatButton(context);
	}

	private View createColumn(Context context) {
		LinearContainer column = new LinearContainer(context);
		column.setOrientation(LinearLayout.VERTICAL);
		ListView list = (ListView) createList(context);
		View empty = createEmptyText(context);
		// AdapterView shows the empty view and hides the list while the adapter is missing or
		// empty, and swaps them back once there are items.
		list.setEmptyView(empty);
		column.addView(createTitle(context));
		// Height 0 with weight 1 gives the list all the height that the title, empty text and
		// button leave.
		column.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		// setEmptyView does not add the view to any parent, so it has to be added here to be
		// shown.
		column.addView(empty);
		column.addView(createButton(context));
		return column;
	}

}
