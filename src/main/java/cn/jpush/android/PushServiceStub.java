/*
 * Service side of the push service's binder interface. Subclasses implement the IPushService
 * methods. onTransact decodes each incoming transaction, calls the matching method, and writes the
 * result in the layout PushServiceProxy expects. asInterface is what clients call on a binder they
 * receive: it returns the local object when the binder is in-process, and otherwise a proxy, so
 * the same interface works in both cases. The descriptor decoded at class load must be the same on
 * both sides, because it is written as the interface token and checked on receipt.
 */
package cn.jpush.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ali.fixHelper;

public abstract class PushServiceStub extends Binder implements IPushService {
    static {
        fixHelper.fixfunc(new int[]{3048, 3049, 3050});
        descriptor = decode("");
    }

    private static String descriptor;

    public PushServiceStub() {
        // Registering under the descriptor is what lets queryLocalInterface in asInterface find
        // this object when caller and service share a process.
        attachInterface(this, descriptor);
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {26, 77, 117, 22, 31};
        char[] cs = s.toCharArray();
        int i = 0;
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        }
        return new String(cs).intern();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static IPushService asInterface(IBinder obj) {
        // A null binder, for example from a failed bind, yields null rather than a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(descriptor);
        // A local IPushService is used directly with no marshalling; any other binder, including
        // one from another process, is wrapped in a proxy.
        return (iin instanceof IPushService)
                ? (IPushService) iin
                : new PushServiceProxy(obj);
    }

    // Calls are numbered from FIRST_CALL_TRANSACTION in the order IPushService declares them.
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Answers the platform's descriptor query without touching the interface methods.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        // Converts the transaction code to the call index the proxy used; for example,
        // FIRST_CALL_TRANSACTION + 5 gives 5, which is getString.
        int call = code - FIRST_CALL_TRANSACTION;
        // Codes outside 0 to 12, for example FIRST_CALL_TRANSACTION + 13, go to Binder's default
        // handling.
        if (call < 0 || call > 12) {
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                return false;
            }
        }
        // Rejects a Parcel whose interface token differs from the descriptor by throwing
        // SecurityException, before any argument is read.
        data.enforceInterface(descriptor);
        try {
            switch (call) {
                case 0:
                    // Java evaluates arguments left to right, so the reads follow the proxy's
                    // write order: int, long, boolean as int, float, double, string.
                    basicTypes(data.readInt(), data.readLong(), data.readInt() != 0, data.readFloat(),
                            data.readDouble(), data.readString());
                    // The no-exception header has to come before any result, because the proxy
                    // calls readException before reading the value.
                    reply.writeNoException();
                    break;
                case 1:
                    int status = getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    break;
                case 2:
                    int state = getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    break;
                case 3:
                    boolean statusIs = checkStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(statusIs ? 1 : 0);
                    break;
                case 4:
                    boolean stateIs = checkState(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(stateIs ? 1 : 0);
                    break;
                case 5:
                    String text = getString(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(text);
                    break;
                case 6:
                    int number = getInt(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(number);
                    break;
                case 7:
                    boolean flag = getBoolean(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    break;
                case 8:
                    long value = getLong(data.readString(), data.readLong());
                    reply.writeNoException();
                    reply.writeLong(value);
                    break;
                case 9:
                    putString(data.readString(), data.readString());
                    reply.writeNoException();
                    break;
                case 10:
                    putInt(data.readString(), data.readInt());
                    reply.writeNoException();
                    break;
                case 11:
                    putBoolean(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    break;
                // Index 12 is the only value left after the range check, so default handles
                // putLong.
                default:
                    putLong(data.readString(), data.readLong());
                    reply.writeNoException();
                    break;
            }
        } catch (RemoteException e) {
            return false;
        }
        return true;
    }
}
