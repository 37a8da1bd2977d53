/*
 * Keeps one lazily created instance behind a synchronized getter. Each heartbeat reply's
 * wall-clock milliseconds go under last_heartbeat in the push session preferences, written
 * asynchronously with apply rather than commit.
 */
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.PushSession;

/**
 * Keeps the time of the last heartbeat reply.
 */
class HeartbeatClock {

    private static HeartbeatClock instance;

    static synchronized HeartbeatClock getInstance(Context context) {
        if (instance == null) {
            instance = new HeartbeatClock();
        }
        return instance;
    }

    void markReply(Context context) {
        PushSession.prefs(context).edit().putLong("last_heartbeat", System.currentTimeMillis()).apply();
    }
}
