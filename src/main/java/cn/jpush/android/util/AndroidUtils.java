/*
 * Flags a silent message whose content is ready and queues it on DownloadService.pendingQueue for
 * later dispatch, and opens the system package installer for an APK at a file path.
 */
package cn.jpush.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import cn.jpush.android.data.PushMessage;
import cn.jpush.android.service.DownloadService;

public class AndroidUtils {

    /** A silent message's content is ready: it waits in the queue to be dispatched. */
    public static void handleSilentMessage(Context context, PushMessage message) {
        // The flag is set before the offer, so whoever takes the message from the queue sees it
        // already set.
        message.readyToDispatch = true;
        DownloadService.pendingQueue.offer(message);
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Android requires this flag when startActivity is called from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
