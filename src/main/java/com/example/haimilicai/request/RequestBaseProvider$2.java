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
 * Parse callback for one request. It keeps the provider, target class and flag passed to its
 * constructor.
 */
class RequestBaseProvider$2
  implements HttpRequestProvider.DataParse
{
  RequestBaseProvider this$0;
  Class val$clazz;
  String val$httpFlag;

  static
  {
    fixHelper.fixfunc(new int[]{3051, 3052});
  }

  RequestBaseProvider$2(RequestBaseProvider provider, Class clazz, String httpFlag)
  {
    this.this$0 = provider;
    this.val$clazz = clazz;
    this.val$httpFlag = httpFlag;
  }
  
  @Override
  public void onParse(String data)
  {
    HttpActionHandle handle = RequestBaseProvider.access$000(this$0);
    if (JsonUtils.isSuccess(data)) {
      handle.handleActionSuccess(val$httpFlag, new XHttpResponse(data));
    } else {
      handle.handleActionError(val$httpFlag, data, JsonUtils.getResponseMessage(data));
      if ("401".equals(JsonUtils.getFiledData(data, "code"))) {
        // 登录失效
        Context context = RequestBaseProvider.access$100(this$0);
        context.sendBroadcast(new Intent(Constants.EVENT_SESSION_FAILED).setPackage(context.getPackageName()));
      }
    }
    handle.handleActionFinish(val$httpFlag, JsonUtils.getResponseMessage(data));
  }
}
