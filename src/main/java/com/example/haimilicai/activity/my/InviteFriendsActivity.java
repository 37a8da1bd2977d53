/*
 * Fetches the user's invite code and invite link and shows them. The share button opens a share
 * dialog built from the displayed text. The request in initData sends the device id plus the token
 * and mobile from the stored account. The share uses whatever the two labels hold at the moment of
 * the tap.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.DialogUtils;
import com.example.haimilicai.utils.PhoneUtils;

/**
 * 邀请好友
 *
 */
public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener, HttpActionHandle {

    private TextView tv_inviteCode;
    private TextView tv_inviteUrl;
    private Button btn_share;
    private RequestMyProvider requestMyProvider;
    private String requestInviteFriends;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{2469, 2470, 2471, 2472, 2473, 2474, 2475, 2476, 2477});
    }

    @Override
    public void initViewFromXML() {
        setContent(R.layout.activity_invite_friends);
        tv_inviteCode = (TextView) findViewById(R.id.tv_inviteCode);
        tv_inviteUrl = (TextView) findViewById(R.id.tv_inviteUrl);
        btn_share = (Button) findViewById(R.id.btn_share);
    }

    @Override
    public void fillView() {
    }

    @Override
    public void initData() {
        mContext = this;
        requestMyProvider = new RequestMyProvider(mContext, this);
        AccountInfo info = AccountManage.getUserData(mContext);
        requestInviteFriends = Apis.requestInviteFriends;
        requestMyProvider.requestInviteFriends(PhoneUtils.getDeviceId(), info.getToken(), requestInviteFriends,
                info.getMobile());
    }

    @Override
    public void initListener() {
        btn_share.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        super.handleActionStart(url, obj);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (url.equals(requestInviteFriends)) {
            // Only the first parsed record is read; an empty list makes get(0) throw.
            LoginPageBean bean = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0);
            tv_inviteCode.setText(bean.getInviteCode());
            tv_inviteUrl.setText(bean.getInviteUrl());
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        super.handleActionFinish(url, obj);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_share) {
            // A tap before the response arrives shares whatever the labels show at that moment.
            // The code text is formatted into the invite_share_text string.
            DialogUtils.showShare(mContext, getString(R.string.invite_share_title),
                    getString(R.string.invite_share_text, tv_inviteCode.getText()), tv_inviteUrl.getText().toString(),
                    null);
        }
    }

}
