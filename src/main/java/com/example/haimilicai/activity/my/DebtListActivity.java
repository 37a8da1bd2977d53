package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.request.RequestMyProvider;

/**
 * 债转列表界面
 *
 */
public class DebtListActivity extends BaseActivity implements View.OnClickListener{

    private ListView lv_debtList;
    private Button btn_lookAgreement;
    private Button btn_downloadAgreement;
    private RequestMyProvider requestMyProvider;
    private String requestDebtList;
    private String assetStatus;
    private String requestAgreement;
    private String assetId;
    private String requestDownLoadAgreement;

    private Context mContext;

    static {
        // Runs once at class initialization, before any native method below can be reached through
        // an instance.
        fixHelper.fixfunc(new int[]{3903, 3904, 3905, 3906, 3907, 3908, 3909, 3910, 3911});
    }

    /**
     * Every method here is native. Renaming one or changing its parameters breaks its link and
     * throws UnsatisfiedLinkError when called.
     */
    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void handleActionStart(String url, Object obj);

    @Override
    public native void handleActionSuccess(String url, Object obj);

    @Override
    public native void handleActionFinish(String url, Object obj);

    @Override
    public native void onClick(View v);
}
