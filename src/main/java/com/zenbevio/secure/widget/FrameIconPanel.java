/*
 * Centres one ImageView, sized to its content, in a frame; no image is set here.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * An icon centred in a frame.
 */
public class FrameIconPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4003, 4004});
    }

    public FrameIconPanel(Context context) {
        super(context);
        addView(createIcon(context));
    }

    private View createIcon(Context context) {
        ImageView icon = new ImageView(context);
        // Gravity.CENTER centres on both axes, so the icon stays in the middle whatever the
        // frame's size.
        icon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return icon;
    }

}
