/*
 * Attached only to a forced-upgrade dialog. Returning true for Back consumes that key, so the
 * dialog cannot be closed with it. Every other key returns false and is handled as usual.
 */
package com.example.haimilicai.activity.my;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

class VersionDialogKeyListener implements DialogInterface.OnKeyListener {

    AboutHaimiActivity aboutHaimiActivity;

    static {
        fixHelper.fixfunc(new int[]{1809, 1810});
    }

    VersionDialogKeyListener(AboutHaimiActivity aboutHaimiActivity) {
        this.aboutHaimiActivity = aboutHaimiActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // 强制升级时不能返回
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
