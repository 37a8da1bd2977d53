package cn.jpush.android.service;

/**
 * Keeps when the push connection came up, for as long as it stays up.
 */
class n {

    volatile long connectedSince;

    void a() {
        connectedSince = System.currentTimeMillis();
    }

    void b() {
        connectedSince = 0L;
    }
}
