/*
 * Downloads an APK over HTTP with progress shown in a status-bar notification, then opens it with
 * an ACTION_VIEW intent. downloadApk is the entry point: it creates the notification state
 * (manager, builder, id) that the progress, close and error paths later use, fires OpenClick, and
 * starts an ApkDownloadTask thread. That thread calls getFileFromServer through the static
 * downloadFile accessor, then installApk, which cancels the notification and fires CloseClick; any
 * exception goes to ErrorMethod instead. Progress, close and error callbacks therefore run on the
 * download thread.
 */
package com.example.haimilicai.manager;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StatFs;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.interf.VersionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新Manager
 */
public class VersionUpdateManager {
    private NotificationCompat.Builder mBuilder;//通知栏
    private NotificationManager mNotifyManager;//通知栏管理者
    private Context context;
    private VersionCallback mCallback;
    /**
     * Content length of the current download; -1 when the server sends none.
     */
    private int size;
    /**
     * Truncated current time, so each download gets a fresh notification id.
     */
    private int notification_id;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3399, 3400, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410});
    }

    public VersionUpdateManager(Context context) {
        this.context = context;
    }

    // 供下载线程调用私有方法
    static File downloadFile(VersionUpdateManager manager, String path, String fileName) throws Exception {
        // Lets ApkDownloadTask, in the same package, reach the private download method.
        return manager.getFileFromServer(path, fileName);
    }

    //通知栏原生样式
    private void initNotification(Context context) {
        notification_id = (int) System.currentTimeMillis();
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name)).setOngoing(true);
    }


    /*
     * 回调函数
     */
    public void setOnMethodCallback(VersionCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * 下载apk (进度条原生样式)
     *
     * @param url      下载地址
     * @param dataType 类型
     */
    public void downloadApk(final Context context, final String url, final String dataType) {
        // Must precede the thread start, because the worker writes to mNotifyManager and mBuilder.
        initNotification(context);
        OpenClickMethod();
        new Thread(new ApkDownloadTask(this, context, dataType, url)).start();
    }

    /**
     * 根据url 获取文件名称
     *
     * @param url
     * @return
     */
    public String getFileName(String url) {
        // Everything after the last slash: "a/b/app.apk" gives "app.apk"; with no slash,
        // lastIndexOf is -1 and the whole string is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * 关闭
     */
    public void CloseClickMethod() {
        mNotifyManager.cancel(notification_id);
        if (mCallback != null) {
            mCallback.CloseClick();
        }
    }

    /**
     * 开始
     */
    public void OpenClickMethod() {
        if (mCallback != null) {
            mCallback.OpenClick();
        }
    }

    /**
     * 下载异常
     */
    public void ErrorMethod() {
        // The notification stops being ongoing so the user can dismiss the failure notice.
        mNotifyManager.notify(notification_id, mBuilder.setOngoing(false)
                .setContentText(context.getString(R.string.download_failed)).getNotification());
        if (mCallback != null) {
            mCallback.onError();
        }
    }

    /**
     * 获取文件保存路径地址
     */
    private File getFileFromServer(String path, String fileName) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(Constants.TIMEOUT_MS_DEFAULT);
        size = conn.getContentLength();
        File dir = new File(Constants.DOWNLOADPath);
        dir.mkdirs();
        // With no content length, size is -1 and this space check never throws.
        if (size > getSdAvaliableSize(dir.getPath())) {
            throw new IOException(context.getString(R.string.download_no_space));
        }
        File file = new File(dir, fileName);
        // Removes any previous file at the target path before writing.
        deleteApkFromLocal(file.getPath());
        InputStream in = conn.getInputStream();
        FileOutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        long total = 0;
        int last = -1;
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            total += n;
            // Computed in long so total * 100 cannot overflow: 1,000,000 of 2,000,000 bytes gives
            // 100,000,000 / 2,000,000 = 50. Unknown size reports 0.
            int process = size > 0 ? (int) (total * 100 / size) : 0;
            // Notifies only when the whole percentage changes, not once per buffer; last starts at
            // -1 so 0% is still shown.
            if (process != last) {
                last = process;
                mNotifyManager.notify(notification_id, mBuilder.setContentText(process + "%").getNotification());
                if (mCallback != null) {
                    mCallback.Process(process);
                }
            }
        }
        out.close();
        in.close();
        conn.disconnect();
        return file;
    }

    /**
     * 获取内存卡 可用空间
     *
     * @param path
     * @return
     */
    @SuppressLint("NewApi")
    public long getSdAvaliableSize(String path) {
        // getAvailableBytes needs API 18; the annotation only silences lint's warning about it.
        return new StatFs(path).getAvailableBytes();
    }

    /**
     * 安装
     */
    public void installApk(Context context, File file,String fileName) {
        CloseClickMethod();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The third parameter is used as the intent's MIME type.
        intent.setDataAndType(Uri.fromFile(file), fileName);
        // Needed because the start may come from a non-Activity context on a worker thread.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 删除apk
     */
    public void deleteApkFromLocal(String filePath) {
        File file = new File(filePath);
        if (file.isFile()) {
            file.delete();
        }
    }
}
