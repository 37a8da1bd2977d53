package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * All three natives are private and bound during class initialization, before this constructor
 * runs.
 */
public class FrameActionPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3947, 3948, 3949, 3950});
    }

    public FrameActionPanel(Context context) {
        super(context);
    }

    /**
     * Calling any of these before binding throws UnsatisfiedLinkError, not a load-time error.
     */
    private native View a(Context context);

    private native View b(Context context);

    private native View c(Context context);

}
