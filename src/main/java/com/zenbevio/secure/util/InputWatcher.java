package com.zenbevio.secure.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher that groups a card number as it is typed; this class holds no state of its own.
 */
public class InputWatcher implements TextWatcher {
    static {
        fixHelper.fixfunc(new int[]{1580, 1581, 1582, 1583});
    }

    public InputWatcher() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Groups the card number in fours and keeps the caret behind the same digits. The replace
     * calls this again, and then the text is already grouped.
     */
    @Override
    public void afterTextChanged(Editable s) {
        CardNumberFormatter.FormattedText ft = new CardNumberFormatter.FormattedText(s.toString(), Selection.getSelectionEnd(s));
        CardNumberFormatter.formatCardNumber(ft);
        if (!ft.text.equals(s.toString())) {
            s.replace(0, s.length(), ft.text);
            if (ft.cursor != -1) {
                Selection.setSelection(s, ft.cursor);
            }
        }
    }
}
