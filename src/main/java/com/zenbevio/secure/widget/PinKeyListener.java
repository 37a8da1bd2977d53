/*
 * Limits the keyboard panel's PIN field to digits, with a plain number input type.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class PinKeyListener extends NumberKeyListener {

    SecureKeyboardPanel owner;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3805, 3806, 3807});
    }

    PinKeyListener(SecureKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        // There is no X here, so the panel's X key inserts nothing while the PIN field has focus;
        // only the ID field takes it.
        return "0123456789".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
