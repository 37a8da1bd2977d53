package com.example.haimilicai.activity.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.interf.VersionCallback;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.request.RequestMyProvider;

/**
 * 关于我们
 *
 */
public class AboutHaimiActivity extends BaseActivity implements View.OnClickListener, VersionCallback {

    private RelativeLayout rl_understandhaimi;//了解我们
    private RelativeLayout rl_checkforupdate;//检查更新
    private RelativeLayout rl_evaluate;//精彩评论
    private RelativeLayout rl_feedback;//意见反馈
    private TextView tv_versionNameTop;
    private TextView tv_versionNameBottom;
    private RequestMyProvider requestMyProvider;
    private String requestVersion;
    private LoginPageBean versionBean;
    private Context mContext;
    private boolean isDownloading;

    static {
        // Runs once when the class is initialized, so it finishes before any native method below
        // can be called on an instance.
        fixHelper.fixfunc(new int[]{5333, 5334, 5335, 5336, 5337, 5338, 5339, 5340, 5341, 5342, 5343, 5344, 5345, 5346,
                5347, 5348, 5349});
    }

    /**
     * The methods below are native, so their bodies are not in Java. Renaming one or changing its
     * parameters breaks its link, and calling it then throws UnsatisfiedLinkError.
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
    public native void showErrorMsg(String msg);

    @Override
    public native void onClick(View v);

    @Override
    public native void onError();

    /**
     * Android may pass empty permissions and grantResults arrays when the request is interrupted,
     * so neither array can be assumed to hold an entry.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    //请求更新
    private native void shengji();

    @Override
    public native void Process(int process);

    @Override
    public native void CloseClick();

    @Override
    public native void OpenClick();

    //显示更新对话框
    private native void showVersionUpadteDialog(LoginPageBean versionBean);
}
