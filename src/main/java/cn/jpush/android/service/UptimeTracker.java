package cn.jpush.android.service;

/**
 * Keeps when the push connection came up, for as long as it stays up.
 */
class UptimeTracker {

    volatile long connectedSince;

    void onConnected() {
        connectedSince = System.currentTimeMillis();
    }

    void onClosed() {
        connectedSince = 0L;
    }
}
