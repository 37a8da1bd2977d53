/*
 * Declares the binder contract for the pay service and both ends of it: Stub turns incoming
 * transactions into calls of its own pay, registerCallback and unregisterCallback, while Proxy
 * writes the same arguments into a Parcel and sends them through the remote IBinder. A caller gets
 * an instance from Stub.asInterface. When the service lives in the same process, that returns the
 * service object itself; otherwise it returns a Proxy. Both ends must agree on DESCRIPTOR, on the
 * transaction codes and on the order in which each argument is written and read.
 */
package com.zenbevio.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The remote pay service as the app binds it: pay an order's info and get the answer, with a
 * callback registered for the time of the payment. The binder form that an AIDL file gives.
 */
public interface IPayService extends IInterface {

    String pay(String payInfo) throws RemoteException;

    void registerCallback(IRemoteServiceCallback callback) throws RemoteException;

    void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IPayService {
        /**
         * The interface token that each Proxy call writes first and each onTransact case checks
         * with enforceInterface; a caller that sends another string is rejected.
         */
        static final String DESCRIPTOR = "com.zenbevio.android.app.IPayService";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION: pay is that value, registerCallback one more
         * and unregisterCallback two more. Reordering them here changes which method a caller on
         * the other side reaches.
         */
        static final int TRANSACTION_pay = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPayService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds the object attached in the constructor only when the
            // binder is this process's own Stub, so local calls skip marshalling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPayService ? (IPayService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            case TRANSACTION_pay:
                data.enforceInterface(DESCRIPTOR);
                String result = pay(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case TRANSACTION_registerCallback:
                data.enforceInterface(DESCRIPTOR);
                // A null binder read here reaches registerCallback as null, because asInterface
                // returns null for it.
                registerCallback(IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_unregisterCallback:
                data.enforceInterface(DESCRIPTOR);
                unregisterCallback(IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Codes not listed fall through to Binder, which answers its own system transactions
            // and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPayService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String pay(String payInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(payInfo);
                    // Flags of 0 make this a two-way call, so the thread blocks until the service
                    // has written its reply.
                    remote.transact(TRANSACTION_pay, data, reply, 0);
                    // Rethrows on this side any exception the service's onTransact wrote into the
                    // reply, before the result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(IRemoteServiceCallback callback) throws RemoteException {
                callbackCall(TRANSACTION_registerCallback, callback);
            }

            @Override
            public void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException {
                callbackCall(TRANSACTION_unregisterCallback, callback);
            }

            /**
             * Shared by register and unregister, which differ only in the code; a null callback is
             * sent as a null binder.
             */
            private void callbackCall(int code, IRemoteServiceCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
