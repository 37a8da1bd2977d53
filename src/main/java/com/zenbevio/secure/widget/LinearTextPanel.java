/*
 * A LinearLayout subclass with one constructor taking a Context, which only calls the LinearLayout
 * constructor.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearTextPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4018, 1});
    }

    public LinearTextPanel(Context context) {
        super(context);
    }
}
