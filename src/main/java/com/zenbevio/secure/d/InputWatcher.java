package com.zenbevio.secure.d;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher whose three callbacks are all native, so this class holds no state of its own.
 */
public class InputWatcher implements TextWatcher {
    static {
        fixHelper.fixfunc(new int[]{1580, 1581, 1582, 1583});
    }

    public InputWatcher() {
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
