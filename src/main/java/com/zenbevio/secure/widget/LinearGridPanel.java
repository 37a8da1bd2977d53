package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Thirteen private natives, a through m, share one signature: they take a Context and return a
 * View. Java code outside this class cannot call them.
 */
public class LinearGridPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27});
    }

    /**
     * Class initialization, including native registration, finishes before this constructor body
     * runs.
     */
    public LinearGridPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(a(context));
        View[] cells = {b(context), c(context), d(context), e(context), f(context), g(context), h(context), i(context),
                j(context), k(context), l(context), m(context)};
        for (int n = 0; n < cells.length; n += 3) {
            LinearContainer row = new LinearContainer(context);
            for (int col = n; col < n + 3; col++) {
                row.addView(cells[col], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row);
        }
    }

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
        return new CustomTextView(context);
    }

    private View f(Context context) {
        return new CustomTextView(context);
    }

    private View g(Context context) {
        return new CustomTextView(context);
    }

    private View h(Context context) {
        return new CustomTextView(context);
    }

    private View i(Context context) {
        return new CustomTextView(context);
    }

    private View j(Context context) {
        return new CustomTextView(context);
    }

    private View k(Context context) {
        return new CustomTextView(context);
    }

    private View l(Context context) {
        return new CustomTextView(context);
    }

    private View m(Context context) {
        return new CustomTextView(context);
    }
}
