package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * If the static registration throws, the class fails with ExceptionInInitializerError, and later
 * uses get NoClassDefFoundError.
 */
public class FrameGridPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{234, 235, 236, 237, 238, 239, 240});
    }

    public FrameGridPanel(Context context) {
        super(context);
        addView(f(context));
    }

    /**
     * These natives are private, so Java code outside this class cannot call them.
     */
    private View a(Context context) {
        return new CustomTextView(context);
    }

    private View b(Context context) {
        return new CustomTextView(context);
    }

    private View c(Context context) {
        return new CustomTextView(context);
    }

    private View d(Context context) {
        return new CustomTextView(context);
    }

    private View e(Context context) {
        return new FlatButton(context);
    }

    private View f(Context context) {
        LinearContainer grid = new LinearContainer(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        View[][] rows = {{a(context), b(context)}, {c(context), d(context)}, {e(context)}};
        for (View[] cells : rows) {
            LinearContainer row = new LinearContainer(context);
            for (View cell : cells) {
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row);
        }
        return grid;
    }

}
