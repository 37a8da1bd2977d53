package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * The natives are declared before the constructor; declaration order affects neither binding nor
 * call order.
 */
public class FrameGridLayout extends FrameLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{4103, 4104, 4105, 4106, 4107, 4108});
    }

    private View a(Context context) {
        return new CustomTextView(context);
    }

    private View b(Context context) {
        CustomEditText phone = new CustomEditText(context);
        phone.setKeyListener(new PhoneKeyListener(this));
        return phone;
    }

    private View c(Context context) {
        return new CustomTextView(context);
    }

    private View d(Context context) {
        CustomEditText code = new CustomEditText(context);
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        return code;
    }

    private View e(Context context) {
        LinearContainer grid = new LinearContainer(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.addView(a(context));
        grid.addView(b(context));
        grid.addView(c(context));
        grid.addView(d(context));
        return grid;
    }

    /**
     * This is the only constructor, so the layout cannot be inflated from XML.
     */
    public FrameGridLayout(Context context) {
        super(context);
        addView(e(context));
    }

}
