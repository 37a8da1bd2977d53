package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.adapter.FinancialStatementAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.my.AssetBean;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 我的资产界面
 */
public class MyProFragment_rev extends BaseFragment implements View.OnClickListener {
    private View view;
    /**
     * Static, so it outlives any single fragment view, and holding it keeps the last stored
     * fragment reachable.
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
        // Runs once when the class is initialized, ahead of the constructor and getInstance.
        fixHelper.fixfunc(new int[]{6341, 6342, 6343, 6344, 6345, 6346, 6347, 6348, 6349, 6350, 6351, 6352, 6353, 6354});
    }

    public MyProFragment_rev() {

    }

    /**
     * Returns the stored static reference without creating one, so the result is null until
     * something assigns myProFragmentInstance.
     */
    public static MyProFragment_rev getInstance() {
        return myProFragmentInstance;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Public and not an override, so it can be called from outside the fragment, for example
     * through getInstance().
     */
    public native void requestData();

    @Override
    public native void onClick(View v);

    @Override
    protected native void reloadData();

    @Override
    public native void onResume();

    @Override
    public native void initViewFromXML();

    @Override
    public native void initListener();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void handleActionStart(String actionID, Object responer);

    @Override
    public native void handleActionFinish(String actionID, Object responer);

    @Override
    public native void handleActionError(String actionID, Object responer, Object error);

    @Override
    public native void handleActionSuccess(String actionID, Object responer);
}
