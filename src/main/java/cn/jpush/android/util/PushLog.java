package cn.jpush.android.util;

import android.util.Log;

/**
 * Push client log. The no-argument forms stand where a log line was stripped.
 */
public class PushLog {

    public static void warn() {
    }

    public static void debug() {
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
