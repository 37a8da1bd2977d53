package com.example.haimilicai.request;

import com.ali.fixHelper;
import com.example.haimilicai.net.HttpRequestProvider;

/**
 * Parse callback for one request. The provider, target class and flag are set once, at
 * construction.
 */
class RequestBaseProvider$3
  implements HttpRequestProvider.DataParse
{
  RequestBaseProvider this$0;
  Class val$clazz;
  String val$httpFlag;

  static
  {
    fixHelper.fixfunc(new int[]{3046, 3047});
  }

  RequestBaseProvider$3(RequestBaseProvider provider, Class clazz, String httpFlag)
  {
    this.this$0 = provider;
    this.val$clazz = clazz;
    this.val$httpFlag = httpFlag;
  }
  
  @Override
  public native void onParse(String data);
}
