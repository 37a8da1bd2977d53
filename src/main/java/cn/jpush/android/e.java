package cn.jpush.android;

/**
 * Push client switches.
 */
public class e {

    /** When set, PushService schedules a keep-alive alarm after each heartbeat reply. */
    public static boolean m;
}
