package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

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
	}

	/**
	 * Binding happens at class initialization; calling an unbound native throws
	 * UnsatisfiedLinkError.
	 */
	private native View a(Context context);

	private native View b(Context context);

	private native View c(Context context);

	private native View d(Context context);

	private native View e(Context context);

}
