/*
 * ServiceConnection that fills in the payer's payService when the bind completes and wakes a
 * thread waiting on the payer's lock.
 */
package com.example.haimilicai.pay.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ali.fixHelper;
import com.zenbevio.android.app.IPayService;

class PayServiceConnection
  implements ServiceConnection
{
  MobileSecurePayer payer;

  static {
    fixHelper.fixfunc(new int[]{39, 40, 41});
  }

  PayServiceConnection(MobileSecurePayer payer) {
    this.payer = payer;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder service) {
    // Setting the field and notifying under payer.lock wakes one thread that is waiting on it for
    // the service.
    synchronized (payer.lock) {
      payer.payService = IPayService.Stub.asInterface(service);
      payer.lock.notify();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    // Unlike connect, this runs outside the lock.
    payer.payService = null;
  }
}
