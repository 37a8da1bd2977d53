package com.example.haimilicai.pay.utils;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevio.android.app.IPayService;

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
  public void run() {
    String strRet = null;
    try {
      synchronized (this$0.lock) {
        if (this$0.payService == null) {
          this$0.lock.wait();
        }
      }
      // payEnd, called back during pay, lets the service go
      IPayService service = this$0.payService;
      service.registerCallback(MobileSecurePayer.access$000(this$0));
      strRet = service.pay(this.val$payinfo);
      service.unregisterCallback(MobileSecurePayer.access$000(this$0));
    } catch (Exception e) {
      e.printStackTrace();
    }
    this$0.mbPaying = false;
    Message msg = this.val$callback.obtainMessage(this.val$myWhat, strRet);
    this.val$callback.sendMessage(msg);
  }
}
