/*
 * Limits the keyboard layout's password field to digits and reports a numeric password input type.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class PasswordKeyListener extends NumberKeyListener {

    SecureKeyboardLayout owner;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{979, 980, 981});
    }

    PasswordKeyListener(SecureKeyboardLayout owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789".toCharArray();
    }

    @Override
    public int getInputType() {
        // The password variation marks the field as secret to the soft keyboard; the dots on
        // screen come from the transformation method the layout sets.
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
