package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * This is a LinearLayout with a native layout pass and nineteen private natives, a through s. It
 * owns IdKeyListener and PinKeyListener instances through their owner fields.
 */
public class SecureKeyboardPanel extends LinearLayout {

    /**
     * No Java statement here touches these fields, so after construction they stay false, 0, null
     * and false.
     */
    private boolean isKeyboardVisible;
    private int lastHeight;
    private KeyboardVisibilityListener stateListener;
    private boolean isLayoutChanged;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3682, 3683, 3684, 3685, 3686, 3687, 3688, 3689, 3690, 3691, 3692, 3693, 3694, 3695,
                3696, 3697, 3698, 3699, 3700, 3701, 3702, 3703});
    }

    public SecureKeyboardPanel(Context context) {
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

    private native View n(Context context);

    private native View o(Context context);

    private native View p(Context context);

    private native View q(Context context);

    private native View r(Context context);

    private native View s(Context context);

    /**
     * The signature allows null; the listener type is the nested interface below.
     */
    public native void setOnkbdStateListener(KeyboardVisibilityListener listener);

    /**
     * Bounds are in pixels relative to the parent. Replacing onLayout means LinearLayout positions
     * no children unless this implementation does.
     */
    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    /**
     * This is public, so code outside the package can implement it; the state is a plain int.
     */
    public interface KeyboardVisibilityListener {

        void onKeyboardStateChanged(int state);
    }

}
