/*
 * Holds one CustomButton stretched across the full width of a horizontal LinearLayout.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearActionPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3924, 3925});
    }

    public LinearActionPanel(Context context) {
        super(context);
        // Explicit params give full width; the default params of a horizontal LinearLayout would
        // wrap the button to its content.
        addView(createButton(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View createButton(Context context) {
        return new CustomButton(context);
    }

}
