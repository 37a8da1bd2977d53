package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.service.a;

/**
 * Keeps the push connection's state for the rest of the client.
 */
public class ConnectingHelper {

    private static volatile a state = a.b;

    public static void sendConnectionChanged(Context context, a newState) {
        state = newState;
    }

    public static a getState() {
        return state;
    }

    /** The IM login flag sent with each heartbeat: 0, no IM login in this client. */
    public static short getIMLoginFlag() {
        return 0;
    }
}
