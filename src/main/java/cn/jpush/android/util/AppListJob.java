package cn.jpush.android.util;

import android.content.Context;

import cn.jpush.android.PushSession;

/**
 * A job run after a heartbeat reply while it is due; its work is not in the sources, so it only marks the job done.
 */
public class AppListJob {

    public static void run(Context context) {
        PushSession.appListDue = false;
    }
}
