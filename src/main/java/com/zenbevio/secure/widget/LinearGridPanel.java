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
    }

    private native View a(Context context);

    private native View b(Context context);

    private native View c(Context context);

    private native View d(Context context);

    private native View e(Context context);

    private native View f(Context context);

    private native View g(Context context);

    private native View h(Context context);

    private native View i(Context context);

    private native View j(Context context);

    private native View k(Context context);

    private native View l(Context context);

    private native View m(Context context);
}
