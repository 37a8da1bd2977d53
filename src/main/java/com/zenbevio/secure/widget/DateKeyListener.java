/*
 * Limits the digit panel's expiry field to digits and a slash, and asks for a date input type.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class DateKeyListener extends NumberKeyListener {

    LinearDigitPanel owner;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4000, 4001, 4002});
    }

    DateKeyListener(LinearDigitPanel owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789/".toCharArray();
    }

    @Override
    public int getInputType() {
        // The date-time class with the date variation lets the soft keyboard offer a pad suited to
        // dates rather than letters.
        return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
    }
}
