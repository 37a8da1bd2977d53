/*
 * Holds what a response parser needs: the provider whose handle gets the outcome, the class to
 * parse into, and the request's httpFlag. onParse is declared native.
 */
package com.example.haimilicai.request;

import com.ali.fixHelper;
import com.example.haimilicai.net.HttpRequestProvider;

class RequestDataParse
  implements HttpRequestProvider.DataParse
{
  RequestBaseProvider provider;
  Class clazz;
  String httpFlag;

  static
  {
    fixHelper.fixfunc(new int[]{3046, 3047});
  }

  RequestDataParse(RequestBaseProvider provider, Class clazz, String httpFlag)
  {
    this.provider = provider;
    this.clazz = clazz;
    this.httpFlag = httpFlag;
  }
  
  @Override
  public native void onParse(String data);
}
