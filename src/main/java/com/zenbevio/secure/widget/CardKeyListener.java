/*
 * Limits the header panel's card field to digits and spaces, with a plain number input type.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class CardKeyListener extends NumberKeyListener {

    LinearHeaderPanel owner;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3976, 3977, 3978});
    }

    CardKeyListener(LinearHeaderPanel owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        // The space is accepted alongside the digits; keys for any other character insert nothing.
        return "0123456789 ".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
