package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * This panel is the owner type expected by DateKeyListener; it has only a Context constructor.
 */
public class LinearDigitPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3880, 3881, 3882, 3883, 3884});
    }

    public LinearDigitPanel(Context context) {
        super(context);
    }

    /**
     * These private natives are bound at class initialization; unbound ones throw
     * UnsatisfiedLinkError when called.
     */
    private native View a(Context context);

    private native View b(Context context);

    private native View c(Context context);

    private native View d(Context context);
}
