/*
 * Shows the asset summary: total assets, accumulated income, working capital and a list of asset
 * rows. Besides the usual path (bind views, set listeners, create the adapter, then request in
 * initData), it keeps the most recently created instance in a static field behind getInstance, and
 * requestData is public, so code holding that instance can refresh it. requestData sends the
 * financial-statement request and stores its action id; handleActionSuccess checks that id, fills
 * three text views and swaps the adapter list. Row taps go to ProAssetItemClickListener and the
 * description text opens an H5 page.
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
import com.example.haimilicai.adapter.FinancialStatementAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.AssetBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 我的资产界面
 */
public class MyProFragment_rev extends BaseFragment implements View.OnClickListener {
    private View view;
    /**
     * Set in onCreateView; null before any instance has created its view.
     */
    private static MyProFragment_rev myProFragmentInstance;
    private String requestMyPro;
    private RequestMyProvider requestMyProvider;
    private TextView tv_totalAsset;//资产总额
    private TextView tv_totalIncome;//累计收益
    private TextView tv_myCapital;//生钱资金
    private TextView tv_product_description;
    private ListView lv_profragment;

    private FinancialStatementAdapter financialStatementAdapter;
    private List<AssetBean> assetList;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{6341, 6342, 6343, 6344, 6345, 6346, 6347, 6348, 6349, 6350, 6351, 6352, 6353, 6354});
    }

    public MyProFragment_rev() {

    }

    /**
     * Returns null until some instance has run onCreateView; after that, the latest such instance.
     */
    public static MyProFragment_rev getInstance() {
        return myProFragmentInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_pro, container, false);
        myProFragmentInstance = this;
        return view;
    }

    /**
     * Needs requestMyProvider from initData. The financial-statement constant doubles as request
     * path and action id; the second argument is an empty string.
     */
    public void requestData() {
        requestMyPro = Apis.getFinancialStatement;
        requestMyProvider.requestFinancialStatement(requestMyPro, "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_product_description) {
            showWebView(mActivity, Apis.getH5Url(Apis.productdescription_url));
        }
    }

    /**
     * Reloading reuses requestData, so both paths send the same request.
     */
    @Override
    protected void reloadData() {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewFromXML() {
        tv_totalAsset = (TextView) view.findViewById(R.id.tv_totalAsset);
        tv_totalIncome = (TextView) view.findViewById(R.id.tv_totalIncome);
        tv_myCapital = (TextView) view.findViewById(R.id.tv_myCapital);
        tv_product_description = (TextView) view.findViewById(R.id.tv_product_description);
        lv_profragment = (ListView) view.findViewById(R.id.lv_profragment);
    }

    @Override
    public void initListener() {
        tv_product_description.setOnClickListener(this);
        lv_profragment.setOnItemClickListener(new ProAssetItemClickListener(this));
    }

    @Override
    public void fillView() {
        // Created before any response so handleActionSuccess can update it; assetList is still
        // null unless a response arrived earlier.
        financialStatementAdapter = new FinancialStatementAdapter(mActivity, assetList);
        lv_profragment.setAdapter(financialStatementAdapter);
    }

    @Override
    public void initData() {
        // Results return through this fragment's handleAction methods; the request goes out right
        // after the provider exists.
        requestMyProvider = new RequestMyProvider(mActivity, this);
        requestData();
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
        if (actionID.equals(requestMyPro)) {
            // Only the first bean of the parsed response is used.
            LoginPageBean bean = ((XHttpResponse) responer).parseJson(LoginPageBean.class).get(0);
            tv_totalAsset.setText(bean.getTotalAsset());
            tv_totalIncome.setText(bean.getTotalIncome());
            tv_myCapital.setText(bean.getMyCapital());
            assetList = bean.getAssetList();
            financialStatementAdapter.notifyData(assetList);
            // notifyDataSetChanged makes the list view redraw with the new rows.
            financialStatementAdapter.notifyDataSetChanged();
        }
    }
}
