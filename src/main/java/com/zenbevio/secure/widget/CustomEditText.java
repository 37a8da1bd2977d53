/*
 * An EditText that is always single-line with vertically centred text, whichever constructor
 * builds it.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * 自定义输入框
 */
public class CustomEditText extends EditText {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{891, 892, 893, 894});
    }

    public CustomEditText(Context context) {
        super(context);
        // Every constructor ends here, so fields made in code and fields inflated from XML get the
        // same setup.
        constructView(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        constructView(context);
    }

    public CustomEditText(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        constructView(context);
    }

    private void constructView(Context context) {
        // Single-line keeps each field one row high, and Enter does not insert a line break.
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
