package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.adapter.MyMoneyRewardFragmentAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.MoneyRewardInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

public class MyMoneyRewardFragment_rev extends BaseFragment implements View.OnClickListener {
    private View view;
    private TextView tv_totalPrivIncome;//总收益
    private TextView tv_remainPrivIncome;//可委托余额
    private TextView tv_moneyreward_description;
    private ListView lv_moneyreward;
    private MyMoneyRewardFragmentAdapter moneyRewardFragmentAdapter;
    private String requestMyMoneyReward;
    private RequestMyProvider requestMyProvider;
    /**
     * No initializer, so this list is null until something assigns it, and any code reading it
     * must handle that case.
     */
    private  List<MoneyRewardInfo> privMoneyList;

    // Registers the native implementations of this class's methods
    static {
        // Executed once at class initialization, before the first instance is built or any method
        // below is called.
        fixHelper.fixfunc(new int[]{1064, 1065, 1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074, 1075, 1076});
    }

    public MyMoneyRewardFragment_rev() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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

    /**
     * All four handleAction methods share the actionID/responer pair. Because responer is typed
     * Object, implementations must cast it before use.
     */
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
