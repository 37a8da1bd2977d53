/*
 * Handles the update dialog's later button. It only dismisses the dialog, so no download starts.
 */
package com.example.haimilicai.activity.my;

import android.content.DialogInterface;

import com.ali.fixHelper;

class VersionDialogClickListener implements DialogInterface.OnClickListener {

    AboutHaimiActivity aboutHaimiActivity;

    static {
        fixHelper.fixfunc(new int[]{1829, 1830});
    }

    VersionDialogClickListener(AboutHaimiActivity aboutHaimiActivity) {
        this.aboutHaimiActivity = aboutHaimiActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
