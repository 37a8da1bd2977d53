package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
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
     * Every reference field below starts as null, since none has an initializer.
     */
    private View view;
    private TextView tv_totalmoney;
    private TextView tv_remainmoney;
    private TextView tv_mycommission_description;
    private ListView lv_mycommission;
    private MyCommissionFragAdapter myCommissionFragAdapter;
    private String requestMyCommission;
    private RequestMyProvider requestMyProvider;
    private java.util.List<MyCommissionInfo> brokerageDetailList;

    // Registers the native implementations of this class's methods
    static {
        // Runs once when the class is initialized, which the runtime guarantees happens before the
        // constructor or any method below is used.
        fixHelper.fixfunc(new int[]{2243, 2244, 2245, 2246, 2247, 2248, 2249, 2250, 2251, 2252, 2253, 2254, 2255});
    }

    /**
     * Kept public and argument-free because Android re-creates fragments through this constructor
     * when restoring them.
     */
    public MyCommissionFragment_rev() {

    }

    @Nullable
    @Override
    public native  View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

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

    @Override
    protected native void reloadData();
}
