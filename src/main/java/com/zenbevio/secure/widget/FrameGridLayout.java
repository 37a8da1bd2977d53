/*
 * Builds a vertical form of phone label, phone field, code label and code field inside a frame.
 * The phone field filters keys through a PhoneKeyListener that holds this layout; the code field
 * relies on its number input type alone.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * A phone number field and a code field, each under its label.
 */
public class FrameGridLayout extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4103, 4104, 4105, 4106, 4107, 4108});
    }

    private View createPhoneLabel(Context context) {
        return new CustomTextView(context);
    }

    private View createPhoneField(Context context) {
        CustomEditText phone = new CustomEditText(context);
        phone.setKeyListener(new PhoneKeyListener(this));
        return phone;
    }

    private View createCodeLabel(Context context) {
        return new CustomTextView(context);
    }

    private View createCodeField(Context context) {
        CustomEditText code = new CustomEditText(context);
        // setInputType with the number class installs a digits-only key listener by itself, so no
        // custom listener is needed here.
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        return code;
    }

    private View createForm(Context context) {
        // LinearContainer is horizontal by default; without VERTICAL the four views would sit side
        // by side.
        LinearContainer grid = new LinearContainer(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.addView(createPhoneLabel(context));
        grid.addView(createPhoneField(context));
        grid.addView(createCodeLabel(context));
        grid.addView(createCodeField(context));
        return grid;
    }

    public FrameGridLayout(Context context) {
        super(context);
        // The form is the frame's only child and, added without params, fills it.
        addView(createForm(context));
    }

}
