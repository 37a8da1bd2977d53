package cn.jpush.android.util;

import android.util.Log;

/**
 * Push client log. The no-argument forms stand where a log line was stripped.
 */
public class ac {

    public static void a() {
    }

    public static void b() {
    }

    public static void a(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
