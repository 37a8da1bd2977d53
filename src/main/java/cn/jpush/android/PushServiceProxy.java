/*
 * Client side of the push service's binder interface. Each IPushService method packs its arguments
 * into a Parcel that starts with the interface token, sends it to the remote binder as a numbered
 * transaction, and unpacks the reply. Call numbers 0 to 12, and the order in which arguments are
 * written, must match PushServiceStub.onTransact exactly, because it reads the same fields in the
 * same order. Request Parcels are recycled inside call; each reply is recycled by the method that
 * reads it.
 */
package cn.jpush.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ali.fixHelper;

final class PushServiceProxy implements IPushService {
    static {
        fixHelper.fixfunc(new int[]{3031, 3032, 3033, 3034, 3035, 3036, 3037, 3038, 3039, 3040, 3041, 3042, 3043, 3044, 3045});
        descriptor = decode("");
    }

    private static String descriptor;

    /**
     * The binder of the service, possibly in another process; asBinder hands it back unchanged.
     */
    private IBinder remote;

    PushServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * The token written first is checked by the stub's enforceInterface before any arguments are
     * read.
     */
    private static Parcel args() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends call number n (from FIRST_CALL_TRANSACTION, in IPushService's order) and returns the reply to read.
    private Parcel call(int n, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous, so the reply is filled when transact returns.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + n, data, reply, 0);
            // Reads the header the stub writes with writeNoException; if the service threw, the
            // exception is rethrown here before any result is read.
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            // The caller never receives this reply, so it has to be recycled here.
            reply.recycle();
            // Transport failures become unchecked exceptions, so the interface methods need no
            // throws clause.
            throw e.rethrowAsRuntimeException();
        } finally {
            // Runs on success and failure alike, so a caller must never touch data after passing
            // it in.
            data.recycle();
        }
    }

    /**
     * Shared by every call whose reply is a single int, booleans included.
     */
    private int callInt(int n, Parcel data) {
        Parcel reply = call(n, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {124, 80, 30, 123, 57};
        char[] cs = s.toCharArray();
        int i = 0;
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        }
        return new String(cs).intern();
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void basicTypes(int n, long l, boolean b, float f, double d, String s) {
        Parcel data = args();
        data.writeInt(n);
        data.writeLong(l);
        // Booleans travel as int 1 or 0, the same encoding the stub decodes with != 0.
        data.writeInt(b ? 1 : 0);
        data.writeFloat(f);
        data.writeDouble(d);
        data.writeString(s);
        // Calls with no result still go through call, so a remote exception is rethrown, and the
        // empty reply is recycled at once.
        call(0, data).recycle();
    }

    @Override
    public final int getStatus() {
        return callInt(1, args());
    }

    @Override
    public final int getState() {
        return callInt(2, args());
    }

    @Override
    public final boolean checkStatus(int n) {
        Parcel data = args();
        data.writeInt(n);
        // Any nonzero int means true; for example, a reply of 1 gives true.
        return callInt(3, data) != 0;
    }

    @Override
    public final boolean checkState(int n) {
        Parcel data = args();
        data.writeInt(n);
        return callInt(4, data) != 0;
    }

    @Override
    public final String getString(String s, String s1) {
        Parcel data = args();
        data.writeString(s);
        data.writeString(s1);
        // Strings cannot go through callInt, so this call reads its reply itself and recycles it
        // afterwards.
        Parcel reply = call(5, data);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final int getInt(String s, int i) {
        Parcel data = args();
        data.writeString(s);
        data.writeInt(i);
        return callInt(6, data);
    }

    @Override
    public final boolean getBoolean(String s, boolean s1) {
        Parcel data = args();
        data.writeString(s);
        data.writeInt(s1 ? 1 : 0);
        return callInt(7, data) != 0;
    }

    @Override
    public final long getLong(String s, long l) {
        Parcel data = args();
        data.writeString(s);
        data.writeLong(l);
        // A long cannot go through callInt, so this call reads its reply itself and then recycles
        // it.
        Parcel reply = call(8, data);
        long value = reply.readLong();
        reply.recycle();
        return value;
    }

    @Override
    public final void putString(String s, String s1) {
        Parcel data = args();
        data.writeString(s);
        data.writeString(s1);
        call(9, data).recycle();
    }

    @Override
    public final void putInt(String s, int i) {
        Parcel data = args();
        data.writeString(s);
        data.writeInt(i);
        call(10, data).recycle();
    }

    @Override
    public final void putBoolean(String s, boolean b) {
        Parcel data = args();
        data.writeString(s);
        data.writeInt(b ? 1 : 0);
        call(11, data).recycle();
    }

    @Override
    public final void putLong(String s, long l) {
        Parcel data = args();
        data.writeString(s);
        data.writeLong(l);
        call(12, data).recycle();
    }

}
