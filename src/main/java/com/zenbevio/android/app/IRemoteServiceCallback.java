/*
 * Declares the callback that the pay service calls on the app, with the same two ends: Stub,
 * extended in the app, turns each incoming transaction back into a call of isHideLoadingScreen,
 * payEnd or startActivity, and Proxy writes those calls into Parcels. A Stub instance is passed
 * through IPayService.registerCallback as a strong binder, so these calls travel in the opposite
 * direction to pay. Booleans cross the binder as ints, 1 for true and 0 for false. Each argument
 * must be read in the order the Proxy writes it.
 */
package com.zenbevio.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the remote pay service calls back on the app: whether to hide its loading screen, the end of
 * a payment, and an activity of the app's to start. The binder form that an AIDL file gives.
 */
public interface IRemoteServiceCallback extends IInterface {

    boolean isHideLoadingScreen() throws RemoteException;

    void payEnd(boolean success, String result) throws RemoteException;

    void startActivity(String packageName, String className, int callingPid, Bundle bundle)
            throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {
        /**
         * Checked by enforceInterface in every case of onTransact and written first by every Proxy
         * call.
         */
        static final String DESCRIPTOR = "com.zenbevio.android.app.IRemoteServiceCallback";
        /**
         * Codes run from FIRST_CALL_TRANSACTION in declaration order and must match the codes the
         * calling side's Proxy sends.
         */
        static final int TRANSACTION_isHideLoadingScreen = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_payEnd = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startActivity = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Inside the app's own process this returns the Stub itself, so a callback held
            // locally is called directly without a Parcel.
            return local instanceof IRemoteServiceCallback ? (IRemoteServiceCallback) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case TRANSACTION_isHideLoadingScreen:
                data.enforceInterface(DESCRIPTOR);
                boolean hide = isHideLoadingScreen();
                reply.writeNoException();
                // Encodes the answer as 1 or 0; the Proxy reads any non-zero value as true.
                reply.writeInt(hide ? 1 : 0);
                return true;
            case TRANSACTION_payEnd:
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the int is read before the string,
                // matching the order in which the Proxy's payEnd writes them.
                payEnd(data.readInt() != 0, data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_startActivity:
                data.enforceInterface(DESCRIPTOR);
                // Reads in write order: two strings, then the pid, then the bundle. Swapping any
                // of these reads shifts every later value.
                startActivity(data.readString(), data.readString(), data.readInt(), data.readBundle());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isHideLoadingScreen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isHideLoadingScreen, data, reply, 0);
                    reply.readException();
                    // A reply of 2 or -1 would also read as true, since only 0 means false.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void payEnd(boolean success, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // success goes first, as an int, because the Stub reads the int before the
                    // string.
                    data.writeInt(success ? 1 : 0);
                    data.writeString(result);
                    remote.transact(TRANSACTION_payEnd, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startActivity(String packageName, String className, int callingPid, Bundle bundle)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(className);
                    data.writeInt(callingPid);
                    // The bundle is written last, after the pid, to match the read order in
                    // onTransact.
                    data.writeBundle(bundle);
                    remote.transact(TRANSACTION_startActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
