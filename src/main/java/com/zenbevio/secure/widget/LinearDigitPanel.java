/*
 * Lays an expiry label and field and a CVV label and field in one row. The expiry field filters
 * keys through a DateKeyListener that holds this panel, and the CVV field masks its digits.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class LinearDigitPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3880, 3881, 3882, 3883, 3884});
    }

    public LinearDigitPanel(Context context) {
        super(context);
        addView(createExpiryLabel(context));
        // Both fields have width 0 and weight 1, so the labels keep their own widths and the rest
        // is split evenly: 400 px less two 60 px labels leaves 140 px per field.
        addView(createExpiryField(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(createCvvLabel(context));
        addView(createCvvField(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private View createExpiryLabel(Context context) {
        return new CustomTextView(context);
    }

    private View createExpiryField(Context context) {
        CustomEditText expiry = new CustomEditText(context);
        expiry.setKeyListener(new DateKeyListener(this));
        return expiry;
    }

    private View createCvvLabel(Context context) {
        return new CustomTextView(context);
    }

    private View createCvvField(Context context) {
        CustomEditText cvv = new CustomEditText(context);
        // The number class with the password variation masks the digits and installs a digits-only
        // listener.
        cvv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return cvv;
    }
}
