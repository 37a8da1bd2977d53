package cn.jpush.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.ali.fixHelper;

public abstract class PushServiceStub extends Binder implements IPushService {
    static {
        fixHelper.fixfunc(new int[]{3048, 3049, 3050});
        descriptor = decode("");
    }

    private static String descriptor;

    public PushServiceStub() {
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {26, 77, 117, 22, 31};
        char[] cs = s.toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        } while (i < cs.length);
        return new String(cs).intern();
    }

    @Override
    public native IBinder asBinder();

    public static IPushService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(descriptor);
        return (iin instanceof IPushService)
                ? (IPushService) iin
                : new PushServiceProxy(obj);
    }

    @Override
    public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);
}
