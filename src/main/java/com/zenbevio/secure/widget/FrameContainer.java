package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;

/**
 * The static registration runs once, at class initialization, before this constructor or either
 * native method can run.
 */
public class FrameContainer extends FrameLayout {

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{228, 229, 230});
	}

	public FrameContainer(Context context) {
		super(context);
		addView(a(context));
		addView(b(context));
	}

	/**
	 * A native method with no bound implementation throws UnsatisfiedLinkError at the call, not
	 * when the class loads.
	 */
	private View a(Context context) {
		return new CustomFrameLayout(context);
	}

	private View b(Context context) {
		ProgressBar loading = new ProgressBar(context);
		loading.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return loading;
	}

}
