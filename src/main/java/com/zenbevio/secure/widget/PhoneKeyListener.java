/*
 * Limits the grid layout's phone field to digits and spaces, with a phone input type.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class PhoneKeyListener extends NumberKeyListener {

    FrameGridLayout owner;

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3962, 3963, 3964});
    }

    PhoneKeyListener(FrameGridLayout owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789 ".toCharArray();
    }

    @Override
    public int getInputType() {
        // The phone class lets the soft keyboard show a dial pad; any of its characters outside
        // the accepted set insert nothing.
        return InputType.TYPE_CLASS_PHONE;
    }
}
