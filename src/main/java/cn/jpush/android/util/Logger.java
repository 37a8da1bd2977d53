package cn.jpush.android.util;

/**
 * Cell sampling log; its calls stand where a log line was stripped.
 */
public class Logger {

    public static void debug() {
    }
}
