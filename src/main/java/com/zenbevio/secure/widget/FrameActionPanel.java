/*
 * Stacks three children in one frame, each placed only by its layout gravity, so they overlap when
 * the frame is too short for all three.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * A title at the top, a text in the middle and an action button at the bottom.
 */
public class FrameActionPanel extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3947, 3948, 3949, 3950});
    }

    public FrameActionPanel(Context context) {
        super(context);
        // Add order sets drawing order: the action button, added last, draws above the title and
        // text where they overlap.
        addView(createTitle(context));
        addView(createText(context));
        addView(createAction(context));
    }

    private View createTitle(Context context) {
        CustomTextView title = new CustomTextView(context);
        // Full width and content height, pinned to the top; a frame places its children only
        // through the gravity in FrameLayout.LayoutParams.
        title.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return title;
    }

    private View createText(Context context) {
        CustomTextView text = new CustomTextView(context);
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return text;
    }

    private View createAction(Context context) {
        FlatButton action = new FlatButton(context);
        // Pinned to the bottom edge; with match-parent width the button spans the whole frame.
        action.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return action;
    }

}
