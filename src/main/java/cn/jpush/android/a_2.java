package cn.jpush.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Push session state: the ids the push server gave at login and the jobs due after a heartbeat reply.
 */
public class a_2 {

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

    public static Long n() {
        return uid;
    }

    public static int l() {
        return sid;
    }

    /** The id of the next request sent on the connection. */
    public static long x() {
        return ++rid;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Greater than 0 while the push service is stopped. */
    public static int c(Context context) {
        return prefs(context).getInt(KEY_STOPPED, 0);
    }

    public static void setStopped(Context context, boolean stopped) {
        prefs(context).edit().putInt(KEY_STOPPED, stopped ? 1 : 0).commit();
    }

    public static boolean a() {
        return reportDue;
    }

    public static boolean b() {
        return tagsDue;
    }

    public static boolean d() {
        return aliasDue;
    }

    public static boolean f() {
        return statsDue;
    }

    /** Whether the user has been registered (the server gave a user id). */
    public static boolean j(Context context) {
        return uid != 0L;
    }

    public static boolean o(Context context) {
        return appListDue;
    }
}
