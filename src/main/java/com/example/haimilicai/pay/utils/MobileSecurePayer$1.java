package com.example.haimilicai.pay.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ali.fixHelper;
import com.zenbevio.android.app.IPayService;

class MobileSecurePayer$1
  implements ServiceConnection
{
  MobileSecurePayer this$0;

  static {
    // Runs before onServiceConnected or onServiceDisconnected can first be called.
    fixHelper.fixfunc(new int[]{39, 40, 41});
  }

  /**
   * Holds the payer that created this connection; set only here.
   */
  MobileSecurePayer$1(MobileSecurePayer payer) {
    this.this$0 = payer;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder service) {
    synchronized (this$0.lock) {
      this$0.payService = IPayService.Stub.asInterface(service);
      this$0.lock.notify();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    this$0.payService = null;
  }
}
