package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * The natives are declared before the constructor; declaration order affects neither binding nor
 * call order.
 */
public class FrameGridLayout extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4103, 4104, 4105, 4106, 4107, 4108});
    }

    private native View a(Context context);

    private native View b(Context context);

    private native View c(Context context);

    private native View d(Context context);

    private native View e(Context context);

    /**
     * This is the only constructor, so the layout cannot be inflated from XML.
     */
    public FrameGridLayout(Context context) {
        super(context);
    }

}
