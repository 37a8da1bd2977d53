package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.PushSession;

/**
 * Keeps the time of the last heartbeat reply.
 */
class h {

    private static h instance;

    static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    void d(Context context) {
        PushSession.prefs(context).edit().putLong("last_heartbeat", System.currentTimeMillis()).apply();
    }
}
