package cn.jpush.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Push session state: the ids the push server gave at login and the jobs due after a heartbeat reply.
 */
public class PushSession {

    static final String PREFS = "jpush_session";
    static final String KEY_STOPPED = "stopped";

    private static volatile long uid;
    private static volatile int sid;
    private static volatile long rid;

    /** Jobs due after the next heartbeat reply; raised by whoever needs the job. */
    public static volatile boolean reportDue, tagsDue, aliasDue, statsDue, appListDue;

    /** Keeps the ids the push server gave at login. */
    public static void setSession(long userId, int sessionId) {
        uid = userId;
        sid = sessionId;
    }

    public static Long getUserId() {
        return uid;
    }

    public static int getSessionId() {
        return sid;
    }

    /** The id of the next request sent on the connection. */
    public static long nextRequestId() {
        return ++rid;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Greater than 0 while the push service is stopped. */
    public static int getStopped(Context context) {
        return prefs(context).getInt(KEY_STOPPED, 0);
    }

    public static void setStopped(Context context, boolean stopped) {
        prefs(context).edit().putInt(KEY_STOPPED, stopped ? 1 : 0).commit();
    }

    public static boolean isReportDue() {
        return reportDue;
    }

    public static boolean isTagsDue() {
        return tagsDue;
    }

    public static boolean isAliasDue() {
        return aliasDue;
    }

    public static boolean isStatsDue() {
        return statsDue;
    }

    /** Whether the user has been registered (the server gave a user id). */
    public static boolean isRegistered(Context context) {
        return uid != 0L;
    }

    public static boolean isAppListDue(Context context) {
        return appListDue;
    }
}
