/*
 * A RelativeLayout subclass with a single Context constructor that sets nothing beyond what
 * RelativeLayout does.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class RelativeContainer extends RelativeLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4440, 1});
    }

    public RelativeContainer(Context context) {
        super(context);
    }
}
