package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.OrgBean;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.wheelview.widget.OnWheelChangedListener;
import com.example.haimilicai.wheelview.widget.WheelView;

import java.util.List;

/**
 * 选择下属机构
 */
public class ChoiceSubOrgsActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
    /**
     * This activity is itself both the click listener and the wheel listener, so any registration
     * of it keeps a reference to the whole activity.
     */
    private TextView tv_cancel_suborgs;
    private String mobile;
    private String token;
    private TextView tv_confirm_suborgs;
    private WheelView wheelview_suborgs;
    private RequestMyProvider requestMyProvider;
    private String querySubordinateOrgs;
    private String orgId;
    private String[] subOrgsData;
    private List<OrgBean> subordinateOrgs;
    private String mCurrentOrgName;
    private String mCurrentOrgId;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{6005, 6006, 6007, 6008, 6009, 6010, 6011, 6012});
    }

    /**
     * Every method here is native. Renaming one or changing its parameters breaks its link and
     * throws UnsatisfiedLinkError when it is called.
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
    public native void handleActionSuccess(String url, Object obj);

    @Override
    public native void onClick(View v);

    @Override
    public native void onChanged(WheelView wheel, int oldValue, int newValue);
}
