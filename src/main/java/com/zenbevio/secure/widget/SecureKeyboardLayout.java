package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class SecureKeyboardLayout extends LinearLayout {

    /**
     * No Java statement in this class reads or writes these fields, so after construction they
     * hold false, false, 0 and null.
     */
    private boolean isKeyboardVisible;
    private boolean isLayoutChanged;
    private int lastHeight;
    private KeyboardStateListener stateListener;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62});
    }

    public SecureKeyboardLayout(Context context) {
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

    /**
     * The listener type is the nested interface below; a caller can pass null because the
     * signature allows it.
     */
    public native void setOnkbdStateListener(KeyboardStateListener listener);

    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    /**
     * This is a public nested interface, so code outside the package can implement it; the state
     * arrives as a plain int.
     */
    public interface KeyboardStateListener {
        void onKeyboardStateChanged(int state);
    }

}
