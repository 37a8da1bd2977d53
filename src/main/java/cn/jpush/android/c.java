package cn.jpush.android;

/**
 * Push client state object held by PushService (its members are not used in the sources).
 */
public class c {
}
