package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
        addView(a(context));
        addView(b(context));
        addView(c(context));
    }

    /**
     * A call to one of these before binding throws UnsatisfiedLinkError.
     */
    private View a(Context context) {
        CustomTextView title = new CustomTextView(context);
        title.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return title;
    }

    private View b(Context context) {
        CustomTextView text = new CustomTextView(context);
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return text;
    }

    private View c(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        return divider;
    }
}
