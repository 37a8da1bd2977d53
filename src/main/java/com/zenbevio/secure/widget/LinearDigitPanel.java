package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.InputType;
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
        addView(a(context));
        addView(b(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(c(context));
        addView(d(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * These private natives are bound at class initialization; unbound ones throw
     * UnsatisfiedLinkError when called.
     */
    private View a(Context context) {
        return new CustomTextView(context);
    }

    private View b(Context context) {
        CustomEditText expiry = new CustomEditText(context);
        expiry.setKeyListener(new DateKeyListener(this));
        return expiry;
    }

    private View c(Context context) {
        return new CustomTextView(context);
    }

    private View d(Context context) {
        CustomEditText cvv = new CustomEditText(context);
        cvv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return cvv;
    }
}
