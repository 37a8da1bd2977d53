/*
 * Runs one payment off the main thread. It waits on payer.lock until the service connection has
 * set payer.payService, then registers the shared callback, calls pay with payInfo and
 * unregisters. Finally it clears mbPaying and sends the result string to the handler as message
 * myWhat.
 */
package com.example.haimilicai.pay.utils;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevio.android.app.IPayService;

class PayTask
  implements Runnable
{
  MobileSecurePayer payer;
  Handler callback;
  int myWhat;
  String payInfo;

  static {
    fixHelper.fixfunc(new int[]{66, 67});
  }

  /**
   * Fixes payInfo, myWhat and the Handler at construction, so run() uses those values.
   */
  PayTask(MobileSecurePayer payer, String payInfo, int myWhat, Handler callback) {
    this.payer = payer;
    this.payInfo = payInfo;
    this.myWhat = myWhat;
    this.callback = callback;
  }

  @Override
  public void run() {
    String strRet = null;
    try {
      synchronized (payer.lock) {
        if (payer.payService == null) {
          payer.lock.wait();
        }
      }
      // payEnd, called back during pay, lets the service go
      IPayService service = payer.payService;
      service.registerCallback(MobileSecurePayer.getCallback(payer));
      strRet = service.pay(this.payInfo);
      service.unregisterCallback(MobileSecurePayer.getCallback(payer));
    } catch (Exception e) {
      e.printStackTrace();
    }
    payer.mbPaying = false;
    // obj is null when any step threw, so the handler must accept a null result.
    Message msg = this.callback.obtainMessage(this.myWhat, strRet);
    this.callback.sendMessage(msg);
  }
}
