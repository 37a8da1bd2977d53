package cn.jpush.android.service;

/**
 * State of the push connection.
 */
public enum a {
    /** connected and logged in */
    a,
    /** closed */
    b
}
