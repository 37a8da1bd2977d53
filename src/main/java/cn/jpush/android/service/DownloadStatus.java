package cn.jpush.android.service;

/**
 * Result codes of a download, as DownloadService reports them.
 */
public class DownloadStatus {

    public static final int OK = 0;
    /** no network: waiting to be retried */
    public static final int NO_NETWORK = 1;
    /** the transfer failed (I/O error, server error) */
    public static final int FAILED = 2;
    /** the file is not there or cannot be kept */
    public static final int REFUSED = 3;

    public static boolean isRetryable(int code) {
        return code == NO_NETWORK || code == FAILED;
    }
}
