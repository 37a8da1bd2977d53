/*
 * Runnable that performs an APK download off the caller's thread: it fetches the file through the
 * manager, passes it to installApk, and on any exception lets the manager show the failure notice
 * and notify its callback.
 */
package com.example.haimilicai.manager;

import android.content.Context;

import java.io.File;

import com.ali.fixHelper;

class ApkDownloadTask implements Runnable {
    VersionUpdateManager manager;
    Context context;
    String dataType;
    String url;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{6055, 6056});
    }

    ApkDownloadTask(VersionUpdateManager manager, Context context, String dataType, String url) {
        this.manager = manager;
        this.context = context;
        this.dataType = dataType;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // The saved name is the last URL path segment.
            File file = VersionUpdateManager.downloadFile(manager, url, manager.getFileName(url));
            manager.installApk(context, file, dataType);
        } catch (Exception e) {
            manager.ErrorMethod();
        }
    }
}
