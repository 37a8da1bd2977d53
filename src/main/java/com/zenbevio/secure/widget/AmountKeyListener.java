/*
 * Restricts a field of the keyboard layout to amount characters and reports a decimal number input
 * type, so the soft keyboard can offer a decimal pad.
 */
package com.zenbevio.secure.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.ali.fixHelper;

/**
 * InputFilter 的输入更改接口，用于限制输入框的文本可输类型
 */
class AmountKeyListener extends NumberKeyListener {

	SecureKeyboardLayout owner;

	static {
		// 由 fixHelper 在类加载时注册本类方法的实现
		fixHelper.fixfunc(new int[]{1005, 1006, 1007});
	}

	AmountKeyListener(SecureKeyboardLayout owner) {
		this.owner = owner;
	}

	@Override
	protected char[] getAcceptedChars() {
		// A new array on each call; the dot is listed here, unlike in the password field's
		// listener.
		return "0123456789.".toCharArray();
	}

	@Override
	public int getInputType() {
		return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
	}

}
