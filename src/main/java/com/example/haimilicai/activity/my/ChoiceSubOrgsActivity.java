/*
 * Loads the sub-organisations of the organisation given in the "orgId" extra and lets the user
 * pick one on a wheel, returning its id and name. The wheel's change listener keeps mCurrentOrgId
 * and mCurrentOrgName in step with the selection. handleActionSuccess calls it once after filling
 * the wheel, so a pick exists even if the user never scrolls. Confirm sets RESULT_OK only when a
 * pick exists; otherwise, and on cancel, the activity just finishes.
 */
package com.example.haimilicai.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.OrgBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.PhoneUtils;
import com.example.haimilicai.wheelview.widget.OnWheelChangedListener;
import com.example.haimilicai.wheelview.widget.WheelView;

import java.util.List;

/**
 * 选择下属机构
 */
public class ChoiceSubOrgsActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
    private TextView tv_cancel_suborgs;
    private String mobile;
    private String token;
    private TextView tv_confirm_suborgs;
    private WheelView wheelview_suborgs;
    private RequestMyProvider requestMyProvider;
    private String querySubordinateOrgs;
    private String orgId;
    /**
     * Wheel labels, in the same order as subordinateOrgs, so a wheel index maps straight back to
     * an org.
     */
    private String[] subOrgsData;
    private List<OrgBean> subordinateOrgs;
    private String mCurrentOrgName;
    private String mCurrentOrgId;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{6005, 6006, 6007, 6008, 6009, 6010, 6011, 6012});
    }

    @Override
    public void initViewFromXML() {
        setContentView(R.layout.activity_choice_suborgs);
        tv_cancel_suborgs = (TextView) findViewById(R.id.tv_cancel_suborgs);
        tv_confirm_suborgs = (TextView) findViewById(R.id.tv_confirm_suborgs);
        wheelview_suborgs = (WheelView) findViewById(R.id.wheelview_suborgs);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = ChoiceSubOrgsActivity.this;
        orgId = getIntent().getStringExtra("orgId");
        requestMyProvider = RequestMyProvider.getInstance(mContext);
        // token and mobile are copied from reAllCacheDatas only when it is non-null after this
        // call.
        queryAllCacheDatas(Constants.mobile, (Activity) mContext);
        if (null != reAllCacheDatas) {
            token = reAllCacheDatas.token;
            mobile = reAllCacheDatas.mobile;
        }
        querySubordinateOrgs = Apis.querySubordinateOrgs;
        requestMyProvider.querySubordinateOrgs(orgId, querySubordinateOrgs, PhoneUtils.getDeviceId(), "", "");
    }

    @Override
    public void initListener() {
        tv_cancel_suborgs.setOnClickListener(this);
        tv_confirm_suborgs.setOnClickListener(this);
        wheelview_suborgs.addChangingListener(this);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (url.equals(querySubordinateOrgs)) {
            subordinateOrgs = ((XHttpResponse) obj).parseJson(OrgBean.class);
            subOrgsData = new String[subordinateOrgs.size()];
            for (int i = 0; i < subOrgsData.length; i++) {
                subOrgsData[i] = subordinateOrgs.get(i).getOrgName();
            }
            wheelview_suborgs.setItems(subOrgsData);
            // With an empty list there is nothing to select, so onChanged is not called and
            // confirm returns no result.
            if (subOrgsData.length > 0) {
                // The old value 0 is arbitrary, since onChanged reads only newValue.
                onChanged(wheelview_suborgs, 0, wheelview_suborgs.getCurrentItem());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_suborgs:
                finish();
                break;
            case R.id.tv_confirm_suborgs:
                // Stays null until a list with at least one org has loaded.
                if (mCurrentOrgId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orgId", mCurrentOrgId);
                    intent.putExtra("orgName", mCurrentOrgName);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue is a wheel index into subordinateOrgs. It is valid because the wheel's items
        // were built from that list.
        mCurrentOrgId = subordinateOrgs.get(newValue).getOrgId();
        mCurrentOrgName = subordinateOrgs.get(newValue).getOrgName();
    }
}
