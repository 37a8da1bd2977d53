package com.example.haimilicai.utils;

import android.widget.EditText;

public class CommonUtils {

	/** Puts the cursor after the last character. */
	public static void setEditSeletionLast(EditText editText) {
		editText.setSelection(editText.getText().length());
	}
}
