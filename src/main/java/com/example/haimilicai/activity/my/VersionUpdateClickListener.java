/*
 * Handles the update dialog's update button. An optional upgrade dismisses the dialog first, while
 * a forced one leaves it shown. Either way, AboutHaimiActivity's static bridge then starts the
 * permission check and the download.
 */
package com.example.haimilicai.activity.my;

import android.content.DialogInterface;

import com.ali.fixHelper;

class VersionUpdateClickListener implements DialogInterface.OnClickListener {

    boolean isCompulsoryUpgrade;
    AboutHaimiActivity aboutHaimiActivity;

    static {
        fixHelper.fixfunc(new int[]{2356, 2357});
    }

    VersionUpdateClickListener(AboutHaimiActivity aboutHaimiActivity, boolean isCompulsoryUpgrade) {
        this.aboutHaimiActivity = aboutHaimiActivity;
        this.isCompulsoryUpgrade = isCompulsoryUpgrade;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!isCompulsoryUpgrade) {
            dialog.dismiss();
        }
        // This runs in both cases, so a forced dialog stays on screen while the permission check
        // and download begin.
        AboutHaimiActivity.shengji(aboutHaimiActivity);
    }
}
