package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * Class initialization binds the natives first; a failure there makes every later use throw
 * NoClassDefFoundError.
 */
public class FrameTextPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4217, 4218, 4219, 4220});
    }

    public FrameTextPanel(Context context) {
        super(context);
    }

    /**
     * A call to one of these before binding throws UnsatisfiedLinkError.
     */
    private native View a(Context context);

    private native View b(Context context);

    private native View c(Context context);
}
