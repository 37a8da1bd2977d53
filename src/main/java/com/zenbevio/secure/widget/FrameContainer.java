package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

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
	}

	/**
	 * A native method with no bound implementation throws UnsatisfiedLinkError at the call, not
	 * when the class loads.
	 */
	private native View a(Context context);

	private native View b(Context context);

}
