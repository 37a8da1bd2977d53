package cn.jpush.android.util;

import android.content.Context;

import cn.jpush.android.a_2;

/**
 * A job run after a heartbeat reply while it is due; its work is not in the sources, so it only marks the job done.
 */
public class o {

    public static void b(Context context) {
        a_2.reportDue = false;
    }
}
