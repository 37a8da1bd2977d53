/*
 * A RelativeLayout that either starts empty or, given a text, holds one content-sized title
 * centred in it.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class TitledRelativeLayout extends RelativeLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{937, 938});
    }

    public TitledRelativeLayout(Context context) {
        super(context);
    }


    public TitledRelativeLayout(Context context, CharSequence text) {
        super(context);
        CustomTextView title = new CustomTextView(context);
        title.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title on both axes, whatever the layout's size.
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }

}
