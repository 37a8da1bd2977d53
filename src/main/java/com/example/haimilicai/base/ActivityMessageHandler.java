/*
 * Passes every message it receives to the owning BaseActivity's messageHand, so subclasses handle
 * messages by overriding that hook instead of writing a Handler.
 */
package com.example.haimilicai.base;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ActivityMessageHandler extends Handler {
    BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{613, 614});
    }

    ActivityMessageHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.messageHand(msg);
    }
}
