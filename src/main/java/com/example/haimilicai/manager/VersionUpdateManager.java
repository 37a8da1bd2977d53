package com.example.haimilicai.manager;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.example.haimilicai.interf.VersionCallback;

import java.io.File;

/**
 * 版本更新Manager
 */
public class VersionUpdateManager {
    private NotificationCompat.Builder mBuilder;//通知栏
    private NotificationManager mNotifyManager;//通知栏管理者
    /**
     * Held for the manager's whole lifetime, so the context passed in stays reachable as long as
     * this object does.
     */
    private Context context;
    private VersionCallback mCallback;
    /**
     * Both ints start at 0 because neither has an initializer.
     */
    private int size;
    private int notification_id;

    // Registers the native implementations of this class's methods
    static {
        // Runs once at class initialization, so it completes before the constructor of any
        // manager.
        fixHelper.fixfunc(new int[]{3399, 3400, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410});
    }

    /**
     * Only the context is set here. Every other field keeps its default, null or 0, until another
     * method assigns it.
     */
    public VersionUpdateManager(Context context) {
        this.context = context;
    }

    //通知栏原生样式
    private native void initNotification(Context context);


    /*
     * 回调函数
     */
    public native void setOnMethodCallback(VersionCallback mCallback);

    /**
     * 下载apk (进度条原生样式)
     *
     * @param url      下载地址
     * @param dataType 类型
     */
    public native void downloadApk(final Context context, final String url, final String dataType);

    /**
     * 根据url 获取文件名称
     *
     * @param url
     * @return
     */
    public native String getFileName(String url);

    /**
     * 关闭
     */
    public native void CloseClickMethod();

    /**
     * 开始
     */
    public native void OpenClickMethod();

    /**
     * 下载异常
     */
    public native void ErrorMethod();

    /**
     * 获取文件保存路径地址
     */
    private native File getFileFromServer(String path, String fileName) throws Exception;

    /**
     * 获取内存卡 可用空间
     *
     * @param path
     * @return
     */
    @SuppressLint("NewApi")
    public native long getSdAvaliableSize(String path);

    /**
     * 安装
     */
    public native void installApk(Context context, File file,String fileName);

    /**
     * 删除apk
     */
    public native void deleteApkFromLocal(String filePath);
}
