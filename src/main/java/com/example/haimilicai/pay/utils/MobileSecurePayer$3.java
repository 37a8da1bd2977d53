package com.example.haimilicai.pay.utils;

import android.os.Bundle;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.zenbevio.android.app.IRemoteServiceCallback;

/**
 * As an AIDL Stub, these methods are invoked over Binder, normally on a binder thread rather than
 * the main thread.
 */
class MobileSecurePayer$3 extends IRemoteServiceCallback.Stub {
    MobileSecurePayer this$0;

    static {
        fixHelper.fixfunc(new int[]{104, 105, 106, 107});
    }

    MobileSecurePayer$3(MobileSecurePayer payer) {
        this.this$0 = payer;
    }

    @Override
    public native boolean isHideLoadingScreen()
            throws RemoteException;

    @Override
    public native void payEnd(boolean success, String result)
            throws RemoteException;

    @Override
    public native void startActivity(String packageName, String className, int callingPid, Bundle bundle)
            throws RemoteException;
}
