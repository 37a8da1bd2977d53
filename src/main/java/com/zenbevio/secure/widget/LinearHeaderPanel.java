/*
 * Holds one full-width card number field that filters keys to digits and spaces and also passes
 * every text change to an InputWatcher.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.zenbevio.secure.util.InputWatcher;

public class LinearHeaderPanel extends LinearLayout {

    static {
        // 由 fixHelper 在类加载时注册本类方法的实现
        fixHelper.fixfunc(new int[]{3993, 3994});
    }

    public LinearHeaderPanel(Context context) {
        super(context);
        addView(createCardField(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View createCardField(Context context) {
        CustomEditText card = new CustomEditText(context);
        card.setKeyListener(new CardKeyListener(this));
        // A new InputWatcher for each field, attached as a text change listener alongside the key
        // listener.
        card.addTextChangedListener(new InputWatcher());
        return card;
    }

}
