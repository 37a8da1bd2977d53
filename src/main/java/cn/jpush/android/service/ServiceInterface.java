package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.PushMessage;

/**
 * Hands a push message to the app: a broadcast within the app's package, under its push permission.
 */
public class ServiceInterface {

    public static final String EXTRA_MESSAGE = "message";

    public static String messageAction(Context context) {
        return context.getPackageName() + ".PUSH_MESSAGE";
    }

    public static void dispatchMessage(Context context, PushMessage message) {
        Intent intent = new Intent(messageAction(context));
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.JPUSH_MESSAGE");
    }
}
