/*
 * A plain LinearLayout subclass: its single constructor hands the context to LinearLayout and sets
 * nothing else.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearSimplePanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3999, 1});
    }

    public LinearSimplePanel(Context context) {
        super(context);
    }
}
