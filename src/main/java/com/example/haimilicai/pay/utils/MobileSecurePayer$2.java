package com.example.haimilicai.pay.utils;

import android.os.Handler;

import com.ali.fixHelper;

class MobileSecurePayer$2
  implements Runnable
{
  MobileSecurePayer this$0;
  Handler val$callback;
  int val$myWhat;
  String val$payinfo;

  static {
    fixHelper.fixfunc(new int[]{66, 67});
  }

  /**
   * Fixes payInfo, myWhat and the Handler at construction, so run() uses those values.
   */
  MobileSecurePayer$2(MobileSecurePayer payer, String payInfo, int myWhat, Handler callback) {
    this.this$0 = payer;
    this.val$payinfo = payInfo;
    this.val$myWhat = myWhat;
    this.val$callback = callback;
  }

  @Override
  public native void run();
}
