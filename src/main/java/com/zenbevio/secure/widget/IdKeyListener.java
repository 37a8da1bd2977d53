/*
 * Limits the keyboard panel's ID field to digits and the letter X, with a capitalising text input
 * type.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class IdKeyListener extends NumberKeyListener {

    SecureKeyboardPanel owner;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3866, 3867, 3868});
    }

    IdKeyListener(SecureKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        // Both cases of X are listed, so the X key gets through whichever case its key event
        // yields; no other letter does.
        return "0123456789Xx".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
    }
}
