package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.adapter.MyRedPacketFragAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.MyRedPacketInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 我的红包界面
 */
public class MyRedPacketFragment_rev extends BaseFragment implements View.OnClickListener {
    private View view;
    private TextView tv_totalRedbag;//红包总额
    private TextView tv_remainRedbag;//余额
    private TextView tv_myredpacket_description;
    private ListView lv_myredpacket;
    private MyRedPacketFragAdapter myRedPacketFragAdapter;
    private String requestMyRedPacket;
    private RequestMyProvider requestMyProvider;
    /**
     * Null until assigned, since the declaration has no initializer.
     */
    private java.util.List<MyRedPacketInfo> redbagMoneyList;

    // Registers the native implementations of this class's methods
    static {
        // Runs once at class initialization, before any instance or method of this fragment is
        // used.
        fixHelper.fixfunc(new int[]{6107, 6108, 6109, 6110, 6111, 6112, 6113, 6114, 6115, 6116, 6117, 6118, 6119});
    }

    public MyRedPacketFragment_rev() {
        // Required empty public constructor
    }

    /**
     * Follows Fragment.onCreateView: a null return leaves the fragment without a view.
     */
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

    @Override
    public native void handleActionStart(String actionID, Object responer);

    @Override
    public native void handleActionFinish(String actionID, Object responer);

    /**
     * error is typed Object, so implementations cannot assume an exception type and must check
     * before casting.
     */
    @Override
    public native void handleActionError(String actionID, Object responer, Object error);

    @Override
    public native void handleActionSuccess(String actionID, Object responer);

    /**
     * Protected, so only subclasses, the base class and this package can invoke it.
     */
    @Override
    protected native void reloadData();

}
