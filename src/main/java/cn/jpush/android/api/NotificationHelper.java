/*
 * Calls Notification.setLatestEventInfo by reflection, so the code builds without that method.
 * When the lookup or the call fails, it falls back to setting only contentIntent, and the title
 * and text stay unset.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationHelper {

    /** Fills a notification on systems before Notification.Builder (API 11), whose method later systems dropped. */
    public static void setLatestEventInfo(Notification notification, Context context, String title, String text,
            PendingIntent intent) {
        try {
            Notification.class.getMethod("setLatestEventInfo", Context.class, CharSequence.class,
                    CharSequence.class, PendingIntent.class).invoke(notification, context, title, text, intent);
        } catch (ReflectiveOperationException e) {
            notification.contentIntent = intent;
        }
    }
}
