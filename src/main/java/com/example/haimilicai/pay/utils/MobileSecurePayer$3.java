package com.example.haimilicai.pay.utils;

import android.content.Intent;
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
    public boolean isHideLoadingScreen()
            throws RemoteException {
        return false;
    }

    @Override
    public void payEnd(boolean success, String result)
            throws RemoteException {
        this$0.mbPaying = false;
        this$0.mActivity.unbindService(MobileSecurePayer.access$100(this$0));
        this$0.payService = null;
    }

    /** The pay app asks for one of its screens, started from the paying activity. */
    @Override
    public void startActivity(String packageName, String className, int callingPid, Bundle bundle)
            throws RemoteException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName(packageName, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("callingPid", callingPid);
        this$0.mActivity.startActivity(intent);
    }
}
