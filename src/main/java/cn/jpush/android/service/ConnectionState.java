package cn.jpush.android.service;

/**
 * State of the push connection.
 */
public enum ConnectionState {
    /** connected and logged in */
    CONNECTED,
    /** closed */
    DISCONNECTED
}
