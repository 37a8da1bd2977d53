package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.service.ConnectionState;

/**
 * Keeps the push connection's state for the rest of the client.
 */
public class ConnectingHelper {

    private static volatile ConnectionState state = ConnectionState.DISCONNECTED;

    public static void sendConnectionChanged(Context context, ConnectionState newState) {
        state = newState;
    }

    public static ConnectionState getState() {
        return state;
    }

    /** The IM login flag sent with each heartbeat: 0, no IM login in this client. */
    public static short getIMLoginFlag() {
        return 0;
    }
}
