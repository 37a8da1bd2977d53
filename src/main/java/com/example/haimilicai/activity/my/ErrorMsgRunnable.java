/*
 * Carries an error message onto AboutHaimiActivity's handler. When run, it shows the message as a
 * toast through the activity it holds.
 */
package com.example.haimilicai.activity.my;

import com.ali.fixHelper;

class ErrorMsgRunnable implements Runnable {

    String errorMsg;
    AboutHaimiActivity aboutHaimiActivity;

    static {
        fixHelper.fixfunc(new int[]{2413, 2414});
    }

    ErrorMsgRunnable(AboutHaimiActivity aboutHaimiActivity, String errorMsg) {
        this.aboutHaimiActivity = aboutHaimiActivity;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        aboutHaimiActivity.showToast(errorMsg);
    }
}
