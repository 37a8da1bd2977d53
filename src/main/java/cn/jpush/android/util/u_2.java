package cn.jpush.android.util;

import android.content.Context;

import cn.jpush.android.PushSession;

/**
 * A job run after a heartbeat reply while it is due; its work is not in the sources, so it only marks the job done.
 */
public class u_2 {

    public static void a(Context context) {
        PushSession.statsDue = false;
    }
}
