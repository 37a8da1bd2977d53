/*
 * Binder callback that the remote pay service calls during a payment. It never asks for the
 * loading screen to be hidden, starts the screens the service asks for from the payer's activity,
 * and on payEnd ends the payer's payment state.
 */
package com.example.haimilicai.pay.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.ali.fixHelper;
import com.zenbevio.android.app.IRemoteServiceCallback;

class PayServiceCallback extends IRemoteServiceCallback.Stub {
    MobileSecurePayer payer;

    static {
        fixHelper.fixfunc(new int[]{104, 105, 106, 107});
    }

    PayServiceCallback(MobileSecurePayer payer) {
        this.payer = payer;
    }

    @Override
    public boolean isHideLoadingScreen()
            throws RemoteException {
        // Returns false on every call.
        return false;
    }

    @Override
    public void payEnd(boolean success, String result)
            throws RemoteException {
        // Clearing the flag lets the next pay call go ahead; success and result are ignored here.
        payer.mbPaying = false;
        // Unbinds the same connection object pay bound with, through the activity stored by that
        // pay call.
        payer.mActivity.unbindService(MobileSecurePayer.getServiceConnection(payer));
        payer.payService = null;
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
        // The caller's process id is always added, whether or not bundle is null.
        intent.putExtra("callingPid", callingPid);
        payer.mActivity.startActivity(intent);
    }
}
