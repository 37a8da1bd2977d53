package cn.jpush.android.service;

/**
 * Callback type held by DownloadService (its members are not used in the sources).
 */
public interface ServiceCallback {
}
