/*
 * Routes each on-screen key to the focused CustomEditText as a down and an up key event, so the ID
 * field's IdKeyListener and the PIN field's PinKeyListener filter what is typed. The keypad is
 * four rows, each built by a createRow method that hands three keys to row. onLayout carries
 * lastHeight from one pass to the next to decide when to call the KeyboardVisibilityListener, and
 * it skips the call when no listener is set.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * An ID number field and a PIN field over a keypad; onLayout tells the listener when the soft
 * keyboard shows or hides. It owns IdKeyListener and PinKeyListener instances through their
 * owner fields.
 */
public class SecureKeyboardPanel extends LinearLayout {

    /**
     * Kept by onLayout and setOnkbdStateListener.
     */
    private boolean isKeyboardVisible;
    /**
     * Height from the previous onLayout, in pixels; it stays 0 until the first pass, so that pass
     * sets a baseline and reports nothing.
     */
    private int lastHeight;
    /**
     * Null until setOnkbdStateListener is called; height changes are tracked either way.
     */
    private KeyboardVisibilityListener stateListener;
    /**
     * True only when the latest pass changed height after an earlier nonzero one; it is recomputed
     * on every pass.
     */
    private boolean isLayoutChanged;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3682, 3683, 3684, 3685, 3686, 3687, 3688, 3689, 3690, 3691, 3692, 3693, 3694, 3695,
                3696, 3697, 3698, 3699, 3700, 3701, 3702, 3703});
    }

    public SecureKeyboardPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(createIdField(context));
        addView(createPinField(context));
        addView(createKeypad(context));
    }

    private View createIdField(Context context) {
        CustomEditText id = new CustomEditText(context);
        // Digits and X only; the listener keeps a reference to this panel.
        id.setKeyListener(new IdKeyListener(this));
        return id;
    }

    private View createPinField(Context context) {
        CustomEditText pin = new CustomEditText(context);
        pin.setKeyListener(new PinKeyListener(this));
        // Digits only, so the X key inserts nothing here; PasswordTransformationMethod draws each
        // character as a dot.
        pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        return pin;
    }

    /**
     * Each key pairs its label with the key code that the focused field's NumberKeyListener turns
     * into a character, if the field accepts it.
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

    /**
     * The bottom-left key is X, not a dot as in SecureKeyboardLayout; IdKeyListener lists both
     * cases, so either case the event yields is accepted in the ID field.
     */
    private View createKeyX(Context context) {
        return key(context, "X", KeyEvent.KEYCODE_X);
    }

    private View createKey0(Context context) {
        return key(context, "0", KeyEvent.KEYCODE_0);
    }

    /**
     * KEYCODE_DEL falls through NumberKeyListener to its inherited backspace handling, so delete
     * works in both fields.
     */
    private View createKeyDelete(Context context) {
        return key(context, "\u2190", KeyEvent.KEYCODE_DEL);
    }

    private View createRow1(Context context) {
        return row(context, createKey1(context), createKey2(context), createKey3(context));
    }

    private View createRow2(Context context) {
        return row(context, createKey4(context), createKey5(context), createKey6(context));
    }

    private View createRow3(Context context) {
        return row(context, createKey7(context), createKey8(context), createKey9(context));
    }

    private View createRow4(Context context) {
        return row(context, createKeyX(context), createKey0(context), createKeyDelete(context));
    }

    private View createKeypad(Context context) {
        CompactLinearLayout keyboard = new CompactLinearLayout(context);
        // Vertical stacks the four row containers; the rows keep LinearLayout's default horizontal
        // orientation.
        keyboard.setOrientation(VERTICAL);
        keyboard.addView(createRow1(context));
        keyboard.addView(createRow2(context));
        keyboard.addView(createRow3(context));
        keyboard.addView(createRow4(context));
        return keyboard;
    }

    public void setOnkbdStateListener(KeyboardVisibilityListener listener) {
        // Replaces any earlier listener; passing null stops further reports.
        stateListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout that shrinks tells that the soft keyboard came up (state 1), one that grows
        // back that it went (state 0).
        int height = bottom - top;
        // Example: a first pass at 1000 px only records 1000; a pass at 600 then counts as a
        // change, 600 < 1000 gives state 1, and a later 1000 gives state 0. Any height change
        // counts, whatever its cause.
        isLayoutChanged = lastHeight != 0 && height != lastHeight;
        if (isLayoutChanged) {
            isKeyboardVisible = height < lastHeight;
            if (stateListener != null) {
                stateListener.onKeyboardStateChanged(isKeyboardVisible ? 1 : 0);
            }
        }
        // Saved on every pass, so the next comparison is against the latest height, not the first.
        lastHeight = height;
    }

    /** A key that types its key code into the field that has the focus, through its key listener. */
    private View key(Context context, String label, final int keyCode) {
        CustomButton key = new CustomButton(context);
        key.setText(label);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This resolves to the panel's findFocus, which returns the focused descendant or
                // null. Buttons are not focusable in touch mode by default, so the field keeps
                // focus after a tap; null fails instanceof, and the tap does nothing.
                View field = findFocus();
                if (field instanceof CustomEditText) {
                    // Down then up, as from a hardware key; the listener inserts on the down event
                    // and also handles delete there.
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
            // Width 0 with weight 1 gives the three keys equal shares: a 450 px row gives 150 px
            // each.
            row.addView(key, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    public interface KeyboardVisibilityListener {

        /**
         * Receives 1 after a height drop and 0 after a rise; onLayout passes no other value.
         */
        void onKeyboardStateChanged(int state);
    }

}
