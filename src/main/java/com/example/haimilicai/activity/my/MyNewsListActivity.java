/*
 * Lists the user's messages. initData sends a list request with the cached phone and token.
 * handleActionSuccess parses the reply into msgList and binds it to the ListView. Tapping a row
 * opens MyNewsDetailActivity for that message. Because msgList is both the adapter's data and the
 * list that clicks read, a row position maps straight to a list index.
 */
package com.example.haimilicai.activity.my;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.haimilicai.R;
import com.example.haimilicai.adapter.MyNewsListAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.my.MyMsgBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.MyToast;

import java.util.List;

/**
 * 我的 消息 列表
 */

public class MyNewsListActivity extends BaseActivity implements View.OnClickListener, HttpActionHandle {

    private ListView lv_myMsgList;
    private MyNewsListAdapter myNewsListAdapter;
    private List<MyMsgBean> msgList;
    private Context mContext;
    private RequestMyProvider requestMyProvider;
    private String requestMyMsgList;
    //param
    private String phone, token;


    @Override
    public void fillView() {

    }

    @Override
    public void initData() {
        mContext = MyNewsListActivity.this;
        requestMyProvider = RequestMyProvider.getInstance(mContext);
        queryAllCacheDatas(Constants.mobile, (Activity) mContext);
        if (reAllCacheDatas != null) {
            phone = reAllCacheDatas.mobile;
            token = reAllCacheDatas.token;
        }
        // The returned string identifies this request; handleActionSuccess and handleActionFinish
        // compare actionType against it.
        requestMyMsgList = requestMyProvider.doGetMyMsgList(phone, token);
    }

    @Override
    public void initViewFromXML() {
        this.setContentView(R.layout.activity_mymsglist);
        lv_myMsgList = (ListView) findViewById(R.id.lv_mymessagelist);
    }

    @Override
    public void initListener() {
        lv_myMsgList.setOnItemClickListener(new MyNewsListListViewListen());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * listview item 点击
     */
    private class MyNewsListListViewListen implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows appear only after handleActionSuccess has set msgList and the adapter from the
            // same list, so position indexes msgList directly.
            MyMsgBean bean = msgList.get(position);
            // Passes the id under the "id" key, which is the extra MyNewsDetailActivity reads in
            // its initData.
            xitools.goToActivityWithParam(mContext, MyNewsDetailActivity.class, "id", bean.getInfoId());
        }
    }

    @Override
    public void handleActionStart(String actionType, Object extra) {

    }

    @Override
    public void handleActionSuccess(String actionType, Object extra) {
        if (actionType.equals(requestMyMsgList)) {
            XHttpResponse response = (XHttpResponse) extra;
            // A new adapter is built from each successful reply instead of updating the old one.
            msgList = response.parseJson(MyMsgBean.class);
            myNewsListAdapter = new MyNewsListAdapter(mContext, msgList);
            lv_myMsgList.setAdapter(myNewsListAdapter);
        }
    }

    @Override
    public void handleActionFinish(String actionType, Object extra) {
        if (actionType.equals(requestMyMsgList)) {
            // Toasts the string the request layer hands over as extra when the list request
            // finishes.
            MyToast.showShort(mContext, (String) extra);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
