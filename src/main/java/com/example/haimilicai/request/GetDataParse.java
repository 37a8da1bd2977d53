/*
 * Turns one raw answer into calls on the provider's action handle. A success gets an
 * XHttpResponse, and any other answer gets its raw text and message. A code of "401" also sends a
 * session-failed broadcast. Every answer ends with handleActionFinish.
 */
package com.example.haimilicai.request;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.example.haimilicai.Constants;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.HttpRequestProvider;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.utils.JsonUtils;

/**
 * Parse callback for one request. The provider, target class and flag are fixed when it is
 * constructed.
 */
class GetDataParse
  implements HttpRequestProvider.DataParse
{
  RequestBaseProvider provider;
  Class clazz;
  String httpFlag;

  static
  {
    fixHelper.fixfunc(new int[]{3062, 3063});
  }

  GetDataParse(RequestBaseProvider provider, Class clazz, String httpFlag)
  {
    this.provider = provider;
    this.clazz = clazz;
    this.httpFlag = httpFlag;
  }
  
  @Override
  public void onParse(String data)
  {
    HttpActionHandle handle = RequestBaseProvider.getActionHandle(provider);
    if (JsonUtils.isSuccess(data)) {
      handle.handleActionSuccess(httpFlag, new XHttpResponse(data));
    } else {
      handle.handleActionError(httpFlag, data, JsonUtils.getResponseMessage(data));
      // The literal comes first in the comparison, so an answer without a code simply skips the
      // broadcast.
      if ("401".equals(JsonUtils.getFiledData(data, "code"))) {
        // 登录失效
        Context context = RequestBaseProvider.getContext(provider);
        // setPackage limits delivery to receivers in this app's own package.
        context.sendBroadcast(new Intent(Constants.EVENT_SESSION_FAILED).setPackage(context.getPackageName()));
      }
    }
    // This runs after success and error alike, so a screen can end its loading state here.
    handle.handleActionFinish(httpFlag, JsonUtils.getResponseMessage(data));
  }
}
