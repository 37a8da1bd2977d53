package cn.jpush.android.data;

/**
 * Push data held by PushReceiver (its members are not used in the sources).
 */
public class c {
}
