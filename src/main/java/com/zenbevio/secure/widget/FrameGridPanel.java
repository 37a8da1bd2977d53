package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * If the static registration throws, the class fails with ExceptionInInitializerError, and later
 * uses get NoClassDefFoundError.
 */
public class FrameGridPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{234, 235, 236, 237, 238, 239, 240});
    }

    public FrameGridPanel(Context context) {
        super(context);
    }

    /**
     * These natives are private, so Java code outside this class cannot call them.
     */
    private native View a(Context context);

    private native View b(Context context);

    private native View c(Context context);

    private native View d(Context context);

    private native View e(Context context);

    private native View f(Context context);

}
