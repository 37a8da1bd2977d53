package cn.jpush.android.data;

import android.content.Context;
import android.util.Log;

/**
 * Reports a finished APK download. The push server's report channel is not rebuilt, so the report is logged.
 */
public class DownloadReporter {

    public static void reportDownloaded(Context context, PushMessage message, String packageName, String source) {
        Log.i(DownloadReporter.class.getSimpleName(), message.messageId + " " + packageName + " " + source);
    }
}
