package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
        addView(a(context));
    }

    /**
     * This native is private, so Java callers outside this class cannot reach it.
     */
    private View a(Context context) {
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return icon;
    }

}
