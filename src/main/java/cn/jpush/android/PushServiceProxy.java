package cn.jpush.android;

import android.os.IBinder;

import com.ali.fixHelper;

final class PushServiceProxy implements IPushService {
    static {
        fixHelper.fixfunc(new int[]{3031, 3032, 3033, 3034, 3035, 3036, 3037, 3038, 3039, 3040, 3041, 3042, 3043, 3044, 3045});
        descriptor = decode("");
    }

    private static String descriptor;

    private IBinder remote;

    PushServiceProxy(IBinder remote) {
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {124, 80, 30, 123, 57};
        char[] cs = s.toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        } while (i < cs.length);
        return new String(cs).intern();
    }

    @Override
    public final native IBinder asBinder();

    @Override
    public final native void basicTypes(int n, long l, boolean b, float f, double d, String s);

    @Override
    public final native int getStatus();

    @Override
    public final native int getState();

    @Override
    public final native boolean checkStatus(int n);

    @Override
    public final native boolean checkState(int n);

    @Override
    public final native String getString(String s, String s1);

    @Override
    public final native int getInt(String s, int i);

    @Override
    public final native boolean getBoolean(String s, boolean s1);

    @Override
    public final native long getLong(String s, long l);

    @Override
    public final native void putString(String s, String s1);

    @Override
    public final native void putInt(String s, int i);

    @Override
    public final native void putBoolean(String s, boolean b);

    @Override
    public final native void putLong(String s, long l);

}
