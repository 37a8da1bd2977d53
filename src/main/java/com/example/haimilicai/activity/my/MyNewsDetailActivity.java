/*
 * Shows one message. It reads the message id from the "id" intent extra and takes mobile and token
 * from the cached login data. It then sends a detail request and, on success, fills the title,
 * time and content views from the first parsed MyMsgBean. The string returned by the request call
 * tags the request, and the handlers react only to callbacks carrying that tag.
 */
package com.example.haimilicai.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.my.MyMsgBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.MyToast;
import com.example.haimilicai.utils.StringUtils;

public class MyNewsDetailActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private TextView tv_infoTitle, tv_infoTime, tv_infoContent;
    private RequestMyProvider requestMyProvider;
    //Request
    private String requestMyMsgDetail;
    //Param
    private String token, mobile, infoId;

    @Override
    public void fillView() {

    }

    @Override
    public void initData() {
        mContext = MyNewsDetailActivity.this;
        requestMyProvider = RequestMyProvider.getInstance(mContext);
        // If nothing is cached, mobile and token stay null and are still sent with the request.
        queryAllCacheDatas(Constants.mobile, (Activity) mContext);
        if (reAllCacheDatas != null) {
            mobile = reAllCacheDatas.mobile;
            token = reAllCacheDatas.token;
        }

        Intent intent = getIntent();
        if (null != intent) {
            infoId = intent.getStringExtra("id");
        }
        // Without an id no request is sent and requestMyMsgDetail stays null, so
        // actionType.equals(null) is false and the handlers below ignore every callback.
        if (StringUtils.isEmpty(infoId)) {
            MyToast.showShort(this, "消息ID获取错误 curName = MyNewDetailActivity");
        } else {
            //sendRequest
            requestMyMsgDetail = requestMyProvider.doGetMyMsgDetail(mobile, token, infoId);
        }


    }

    @Override
    public void initViewFromXML() {
        this.setContentView(R.layout.activity_mynewdetail);

        tv_infoTitle = (TextView) findViewById(R.id.tv_infoTitle);
        tv_infoTime = (TextView) findViewById(R.id.tv_infoTime);
        tv_infoContent = (TextView) findViewById(R.id.tv_infoContent);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handleActionStart(String actionType, Object extra) {

    }

    @Override
    public void handleActionSuccess(String actionType, Object extra) {
        if (actionType.equals(requestMyMsgDetail)) {
            XHttpResponse response = (XHttpResponse) extra;
            // The response is parsed again for each field, and each field is taken from element 0
            // of the resulting list.
            String infoTitleStr = response.parseJson(MyMsgBean.class).get(0).getInfoTitle();
            tv_infoTitle.setText(infoTitleStr);
            tv_infoTime.setText(response.parseJson(MyMsgBean.class).get(0).getInfoTime());
            tv_infoContent.setText(response.parseJson(MyMsgBean.class).get(0).getInfoContent());
        }
    }

    @Override
    public void handleActionFinish(String actionType, Object extra) {
        // Shows the message string that the request layer passes as extra when this request
        // finishes.
        if (actionType.equals(requestMyMsgDetail)) {
            MyToast.showShort(mContext, (String) extra);
        }
    }
}
