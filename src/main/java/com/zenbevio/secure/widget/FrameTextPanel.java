/*
 * Stacks a top title, a centred text and a one-pixel light grey divider at the bottom, each placed
 * in the frame by its own layout gravity.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * A title at the top, a text in the middle and a divider at the bottom.
 */
public class FrameTextPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4217, 4218, 4219, 4220});
    }

    public FrameTextPanel(Context context) {
        super(context);
        addView(createTitle(context));
        addView(createText(context));
        // Added last, so the divider draws over the others wherever they reach the bottom edge.
        addView(createDivider(context));
    }

    private View createTitle(Context context) {
        CustomTextView title = new CustomTextView(context);
        title.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return title;
    }

    private View createText(Context context) {
        CustomTextView text = new CustomTextView(context);
        // Centred on both axes within the frame, independent of the title's height, so a tall
        // title can overlap it.
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return text;
    }

    private View createDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        // The height 1 is in pixels, not density-independent units, so the line stays one physical
        // pixel thick on every screen.
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        return divider;
    }
}
