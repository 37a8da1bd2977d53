package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.request.RequestMyProvider;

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
        // Runs once at class initialization, before any native method below can be reached through
        // an instance.
        fixHelper.fixfunc(new int[]{2469, 2470, 2471, 2472, 2473, 2474, 2475, 2476, 2477});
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
