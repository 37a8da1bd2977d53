package com.example.haimilicai.pay.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ali.fixHelper;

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
  public native void onServiceConnected(ComponentName componentName, IBinder service);

  @Override
  public native void onServiceDisconnected(ComponentName componentName);
}
