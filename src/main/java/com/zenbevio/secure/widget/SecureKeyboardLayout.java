/*
 * Combines an amount field and a masked password field with a twelve-key on-screen keypad. A key
 * press looks up whichever descendant has focus and, if it is a CustomEditText, sends it a down
 * and an up key event, so each field's own NumberKeyListener decides what is inserted. Separately,
 * each onLayout compares the new height with the one before and reports a drop or a rise to the
 * registered KeyboardStateListener.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class SecureKeyboardLayout extends LinearLayout {

    /**
     * Kept by onLayout and setOnkbdStateListener.
     */
    private boolean isKeyboardVisible;
    /**
     * Recomputed on each onLayout: true only when the height differs from an earlier nonzero
     * height, so it is false on the first pass.
     */
    private boolean isLayoutChanged;
    /**
     * Height from the previous pass, in pixels; it is 0 until the first layout, which therefore
     * only records a baseline.
     */
    private int lastHeight;
    /**
     * May be null, in which case height changes are still tracked but not reported.
     */
    private KeyboardStateListener stateListener;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62});
    }

    public SecureKeyboardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(createAmountField(context));
        addView(createPasswordField(context));
        addView(createKeypad(context));
    }

    private View createAmountField(Context context) {
        CustomEditText amount = new CustomEditText(context);
        amount.setKeyListener(new AmountKeyListener(this));
        return amount;
    }

    /**
     * Accepts digits only, so the dot key has no effect in this field; the shared
     * PasswordTransformationMethod shows dots in place of the characters.
     */
    private View createPasswordField(Context context) {
        CustomEditText password = new CustomEditText(context);
        password.setKeyListener(new PasswordKeyListener(this));
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        return password;
    }

    /**
     * Each key pairs a label with the key code that the focused field's listener turns into a
     * character.
     */
    private View createKey1(Context context) {
        return key(context, "1", KeyEvent.KEYCODE_1);
    }

    private View createKey2(Context context) {
        return key(context, "2", KeyEvent.KEYCODE_2);
    }

    private View createKey3(Context context) {
        return key(context, "3", KeyEvent.KEYCODE_3);
    }

    private View createKey4(Context context) {
        return key(context, "4", KeyEvent.KEYCODE_4);
    }

    private View createKey5(Context context) {
        return key(context, "5", KeyEvent.KEYCODE_5);
    }

    private View createKey6(Context context) {
        return key(context, "6", KeyEvent.KEYCODE_6);
    }

    private View createKey7(Context context) {
        return key(context, "7", KeyEvent.KEYCODE_7);
    }

    private View createKey8(Context context) {
        return key(context, "8", KeyEvent.KEYCODE_8);
    }

    private View createKey9(Context context) {
        return key(context, "9", KeyEvent.KEYCODE_9);
    }

    private View createKeyDot(Context context) {
        return key(context, ".", KeyEvent.KEYCODE_PERIOD);
    }

    private View createKey0(Context context) {
        return key(context, "0", KeyEvent.KEYCODE_0);
    }

    /**
     * The arrow labels the delete key; NumberKeyListener hands KEYCODE_DEL to its inherited
     * backspace handling, so it works in both fields.
     */
    private View createKeyDelete(Context context) {
        return key(context, "\u2190", KeyEvent.KEYCODE_DEL);
    }

    private View createKeypad(Context context) {
        // Set vertical to stack the four rows, while each row keeps LinearLayout's default
        // horizontal orientation.
        CompactLinearLayout grid = new CompactLinearLayout(context);
        grid.setOrientation(VERTICAL);
        grid.addView(row(context, createKey1(context), createKey2(context), createKey3(context)));
        grid.addView(row(context, createKey4(context), createKey5(context), createKey6(context)));
        grid.addView(row(context, createKey7(context), createKey8(context), createKey9(context)));
        grid.addView(row(context, createKeyDot(context), createKey0(context), createKeyDelete(context)));
        return grid;
    }

    public void setOnkbdStateListener(KeyboardStateListener listener) {
        // Replaces any earlier listener rather than adding one; null turns reporting off.
        stateListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout that shrinks tells that the soft keyboard came up (state 1), one that grows
        // back that it went (state 0).
        int height = bottom - top;
        // A lastHeight of 0 means no report on the first pass. Example: heights 1200 then 700
        // count as a change, 700 < 1200 sets the visible flag and the listener gets 1; a later
        // 1200 then gives 0.
        isLayoutChanged = lastHeight != 0 && height != lastHeight;
        if (isLayoutChanged) {
            isKeyboardVisible = height < lastHeight;
            if (stateListener != null) {
                stateListener.onKeyboardStateChanged(isKeyboardVisible ? 1 : 0);
            }
        }
        // Stored on every pass, changed or not, so each comparison is against the latest height.
        lastHeight = height;
    }

    /** A key that types its key code into the field that has the focus, through its key listener. */
    private View key(Context context, String label, final int keyCode) {
        CustomButton key = new CustomButton(context);
        key.setText(label);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the layout's findFocus, not the button's. Buttons are not focusable in
                // touch mode by default, so the field keeps focus after a tap; a null result fails
                // instanceof, and nothing happens.
                View field = findFocus();
                if (field instanceof CustomEditText) {
                    // Down then up, as from a hardware key; the listener inserts the character on
                    // the down event.
                    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
                    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
                }
            }
        });
        return key;
    }

    /** Lays keys out in a row of equal widths. */
    private View row(Context context, View... keys) {
        CompactLinearLayout row = new CompactLinearLayout(context);
        for (View key : keys) {
            // Width 0 with weight 1 splits the row evenly: three keys in 360 px get 120 px each.
            row.addView(key, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /**
     * onLayout passes 1 after a height drop and 0 after a rise, and no other value.
     */
    public interface KeyboardStateListener {
        void onKeyboardStateChanged(int state);
    }

}
