package cn.jpush.android.util;

/**
 * Push client log; its calls stand where a log line was stripped.
 */
public class JLogger {

    public static void debug() {
    }

    public static void verbose() {
    }

    public static void error() {
    }
}
