/*
 * Shows red-packet totals and the list of red-packet entries. onCreateView stores the inflated
 * root; the text views and list view are then bound from it, the description tap listener is set,
 * and fillView attaches an adapter, all of which the success handler relies on. initData creates
 * the request provider with this fragment as listener and calls reloadData, which records the
 * action id and sends the asset-detail request. When handleActionSuccess sees that id, it writes
 * the total and remaining amounts and passes the new list to the adapter; other ids fall through
 * untouched.
 */
package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.adapter.MyRedPacketFragAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.MyRedPacketInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 我的红包界面
 */
public class MyRedPacketFragment_rev extends BaseFragment implements View.OnClickListener {
    /**
     * Root from onCreateView; null before it, so view binding must come after.
     */
    private View view;
    private TextView tv_totalRedbag;//红包总额
    private TextView tv_remainRedbag;//余额
    private TextView tv_myredpacket_description;
    private ListView lv_myredpacket;
    private MyRedPacketFragAdapter myRedPacketFragAdapter;
    /**
     * Id stored when the request is sent and compared against each success callback.
     */
    private String requestMyRedPacket;
    private RequestMyProvider requestMyProvider;
    /**
     * Null until a successful response replaces it.
     */
    private java.util.List<MyRedPacketInfo> redbagMoneyList;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{6107, 6108, 6109, 6110, 6111, 6112, 6113, 6114, 6115, 6116, 6117, 6118, 6119});
    }

    public MyRedPacketFragment_rev() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_red_packet, container, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_myredpacket_description) {
            // The description text opens the red-packet explanation page in a web view.
            showWebView(mActivity, Apis.getH5Url(Apis.redpackets_url));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewFromXML() {
        tv_totalRedbag = (TextView) view.findViewById(R.id.tv_totalRedbag);
        tv_remainRedbag = (TextView) view.findViewById(R.id.tv_remainRedbag);
        tv_myredpacket_description = (TextView) view.findViewById(R.id.tv_myredpacket_description);
        lv_myredpacket = (ListView) view.findViewById(R.id.lv_myredpacket);
    }

    @Override
    public void initListener() {
        tv_myredpacket_description.setOnClickListener(this);
    }

    @Override
    public void fillView() {
        // Must exist before a response, because handleActionSuccess calls notifyData on it.
        myRedPacketFragAdapter = new MyRedPacketFragAdapter(mActivity, redbagMoneyList);
        lv_myredpacket.setAdapter(myRedPacketFragAdapter);
    }

    @Override
    public void initData() {
        requestMyProvider = new RequestMyProvider(mActivity, this);
        reloadData();
    }

    @Override
    public void handleActionStart(String actionID, Object responer) {
        super.handleActionStart(actionID, responer);
    }

    @Override
    public void handleActionFinish(String actionID, Object responer) {
        super.handleActionFinish(actionID, responer);
    }

    @Override
    public void handleActionError(String actionID, Object responer, Object error) {
        super.handleActionError(actionID, responer, error);
    }

    @Override
    public void handleActionSuccess(String actionID, Object responer) {
        if (actionID.equals(requestMyRedPacket)) {
            // Takes the first parsed bean; the amounts and the list both come from it.
            LoginPageBean bean = ((XHttpResponse) responer).parseJson(LoginPageBean.class).get(0);
            tv_totalRedbag.setText(bean.getTotalMoney());
            tv_remainRedbag.setText(bean.getRemainMoney());
            redbagMoneyList = bean.getRedbagMoneyList();
            myRedPacketFragAdapter.notifyData(redbagMoneyList);
        }
    }

    @Override
    protected void reloadData() {
        // Request path and action id are the same constant, which is what handleActionSuccess
        // compares.
        requestMyRedPacket = Apis.requestMyRedPacket;
        requestMyProvider.requestMyAssetsDetail(Apis.requestMyRedPacket, requestMyRedPacket);
    }

}
