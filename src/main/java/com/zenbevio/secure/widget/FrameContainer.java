/*
 * Lays a centred ProgressBar, in its default indeterminate spinner style, over an empty
 * CustomFrameLayout content area.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;

/**
 * A content frame with a progress spinner centred over it.
 */
public class FrameContainer extends FrameLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{228, 229, 230});
	}

	public FrameContainer(Context context) {
		super(context);
		addView(createContent(context));
		// Added after the content, so the spinner draws on top of it.
		addView(createProgress(context));
	}

	private View createContent(Context context) {
		// No layout params are set, so FrameLayout gives this view match-parent width and height
		// when it is added.
		return new CustomFrameLayout(context);
	}

	private View createProgress(Context context) {
		ProgressBar loading = new ProgressBar(context);
		loading.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return loading;
	}

}
