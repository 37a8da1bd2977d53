/*
 * Shows the user's commission totals and a list of detail rows. After onCreateView inflates the
 * layout, the view binding, the click listener and the adapter from fillView must all exist before
 * a response arrives, because the success handler writes to those views and that adapter. initData
 * builds the request provider with this fragment as its listener and calls reloadData, which
 * stores the action id and sends the request. handleActionSuccess acts only when the id matches,
 * fills both totals and swaps the adapter's list. Tapping the description text opens an H5
 * explanation page.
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
import com.example.haimilicai.adapter.MyCommissionFragAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.MyCommissionInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 我的佣金明细界面
 */
public class MyCommissionFragment_rev extends BaseFragment implements View.OnClickListener {
    /**
     * Root view from onCreateView; every lookup in initViewFromXML reads from it, so
     * initViewFromXML must run after onCreateView.
     */
    private View view;
    private TextView tv_totalmoney;
    private TextView tv_remainmoney;
    private TextView tv_mycommission_description;
    private ListView lv_mycommission;
    private MyCommissionFragAdapter myCommissionFragAdapter;
    /**
     * Action id of the outstanding request, set in reloadData and checked in handleActionSuccess.
     */
    private String requestMyCommission;
    private RequestMyProvider requestMyProvider;
    /**
     * Stays null until a response is parsed; that null is what the adapter receives if fillView
     * runs before then.
     */
    private java.util.List<MyCommissionInfo> brokerageDetailList;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{2243, 2244, 2245, 2246, 2247, 2248, 2249, 2250, 2251, 2252, 2253, 2254, 2255});
    }

    public MyCommissionFragment_rev() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_commission, container, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_mycommission_description) {
            showWebView(mActivity, Apis.getH5Url(Apis.brokmoney_url));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewFromXML() {
        tv_totalmoney = (TextView) view.findViewById(R.id.tv_totalmoney);
        tv_remainmoney = (TextView) view.findViewById(R.id.tv_remainmoney);
        tv_mycommission_description = (TextView) view.findViewById(R.id.tv_mycommission_description);
        lv_mycommission = (ListView) view.findViewById(R.id.lv_mycommission);
    }

    @Override
    public void initListener() {
        tv_mycommission_description.setOnClickListener(this);
    }

    @Override
    public void fillView() {
        myCommissionFragAdapter = new MyCommissionFragAdapter(mActivity, brokerageDetailList);
        lv_mycommission.setAdapter(myCommissionFragAdapter);
    }

    @Override
    public void initData() {
        // Registers this fragment as the provider's callback target.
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
        if (actionID.equals(requestMyCommission)) {
            // Only the first parsed bean is read; it carries both totals and the detail list.
            LoginPageBean bean = ((XHttpResponse) responer).parseJson(LoginPageBean.class).get(0);
            tv_totalmoney.setText(bean.getTotalMoney());
            tv_remainmoney.setText(bean.getRemainMoney());
            brokerageDetailList = bean.getBrokerageDetailList();
            myCommissionFragAdapter.notifyData(brokerageDetailList);
            // Then the list view is told to redraw its rows.
            myCommissionFragAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void reloadData() {
        // The same constant is both the request path and the action id, so the check in
        // handleActionSuccess matches this request.
        requestMyCommission = Apis.requestMyCommission;
        requestMyProvider.requestMyAssetsDetail(Apis.requestMyCommission, requestMyCommission);
    }
}
