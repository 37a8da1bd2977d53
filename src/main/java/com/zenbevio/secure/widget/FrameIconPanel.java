package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * The static registration runs before this constructor or the private native can run.
 */
public class FrameIconPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4003, 4004});
    }

    public FrameIconPanel(Context context) {
        super(context);
    }

    /**
     * This native is private, so Java callers outside this class cannot reach it.
     */
    private native View a(Context context);

}
