/*
 * Holds the bound push service for the whole process in one static field. onServiceConnected
 * stores the binder, wrapped by PushServiceStub.asInterface, and onServiceDisconnected clears it,
 * so code that reads the field must expect null before a bind completes and after the service goes
 * away.
 */
package cn.jpush.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ali.fixHelper;

final class PushServiceConnection implements ServiceConnection {
    static {
        fixHelper.fixfunc(new int[]{3064, 3065, 3066});
        strings = new String[]{decode(""), decode("")};
    }

    private static String[] strings;

    PushServiceConnection() {
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {100, 84, 28, 95, 45};
        char[] cs = s.toCharArray();
        int i = 0;
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        }
        return new String(cs).intern();
    }

    /** The push service while bound. */
    static IPushService service;

    @Override
    public final void onServiceConnected(ComponentName cn, IBinder service) {
        // asInterface returns the service object itself when it lives in this process, and
        // otherwise a PushServiceProxy that forwards each call over binder.
        PushServiceConnection.service = PushServiceStub.asInterface(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName cn) {
        // Clearing the field makes later readers see null instead of calling a dead binder.
        service = null;
    }

}
