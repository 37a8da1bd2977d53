/*
 * Shows the installed version name and offers four rows: an introduction page, a check for a newer
 * version, the app's store page, and the feedback screen. A version check stores its URL in
 * requestVersion. handleActionSuccess then compares the server's version code with the installed
 * versionCode and either shows the update dialog or an up-to-date toast. The dialog's update
 * button reaches shengji through the static bridge. shengji asks for storage permission on Android
 * 6.0 and later, then hands the download URL to VersionUpdateManager. OpenClick, CloseClick and
 * onError set isDownloading, and while it is true a new check is refused.
 */
package com.example.haimilicai.activity.my;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.Constants;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.interf.VersionCallback;
import com.example.haimilicai.manager.VersionUpdateManager;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.DialogUtils;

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
    /**
     * URL of the pending version request. handleActionSuccess acts only on responses whose URL
     * equals it, so nothing matches before the first check.
     */
    private String requestVersion;
    /**
     * Latest-version record from the last successful check. shengji reads its download URL, so
     * shengji can only run after a check has succeeded.
     */
    private LoginPageBean versionBean;
    private Context mContext;
    /**
     * True after OpenClick until CloseClick or onError. While it is true, a tap on
     * check-for-update shows a toast instead of sending a request.
     */
    private boolean isDownloading;

    static {
        fixHelper.fixfunc(new int[]{5333, 5334, 5335, 5336, 5337, 5338, 5339, 5340, 5341, 5342, 5343, 5344, 5345, 5346,
                5347, 5348, 5349});
    }

    @Override
    public void initViewFromXML() {
        setContent(R.layout.activity_about_haimi);
        rl_understandhaimi = (RelativeLayout) findViewById(R.id.rl_understandhaimi);
        rl_checkforupdate = (RelativeLayout) findViewById(R.id.rl_checkforupdate);
        rl_evaluate = (RelativeLayout) findViewById(R.id.rl_evaluate);
        rl_feedback = (RelativeLayout) findViewById(R.id.rl_feedback);
        tv_versionNameTop = (TextView) findViewById(R.id.tv_versionNameTop);
        tv_versionNameBottom = (TextView) findViewById(R.id.tv_versionNameBottom);
    }

    @Override
    public void fillView() {
        String versionName;
        try {
            // If the lookup throws, the name falls back to empty, so the top label reads just "V".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        tv_versionNameTop.setText("V" + versionName);
        tv_versionNameBottom.setText(getString(R.string.about_version, versionName));
    }

    @Override
    public void initData() {
        mContext = this;
        requestMyProvider = new RequestMyProvider(mContext, this);
    }

    @Override
    public void initListener() {
        rl_understandhaimi.setOnClickListener(this);
        rl_checkforupdate.setOnClickListener(this);
        rl_evaluate.setOnClickListener(this);
        rl_feedback.setOnClickListener(this);
    }

    @Override
    public void handleActionStart(String url, Object obj) {
        super.handleActionStart(url, obj);
    }

    @Override
    public void handleActionSuccess(String url, Object obj) {
        if (url.equals(requestVersion)) {
            // Only the first parsed record is used; an empty list makes get(0) throw.
            versionBean = ((XHttpResponse) obj).parseJson(LoginPageBean.class).get(0);
            int installed;
            try {
                installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found, 0 is used, so any positive server code counts as
                // newer.
                installed = 0;
            }
            // The server sends the code as a string. With 11 installed, "12" shows the dialog and
            // "11" shows the up-to-date toast; a non-numeric code makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(versionBean.getVersionCode()) > installed) {
                showVersionUpadteDialog(versionBean);
            } else {
                showToast(getString(R.string.about_latest));
            }
        }
    }

    @Override
    public void handleActionFinish(String url, Object obj) {
        super.handleActionFinish(url, obj);
    }

    /** Called from the download thread: the message is shown on the main thread. */
    @Override
    public void showErrorMsg(String msg) {
        // onError also comes through here, so its toast is always posted to handler rather than
        // shown directly.
        handler.post(new ErrorMsgRunnable(this, msg));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_understandhaimi:
                showWebView(mContext, Apis.getH5Url(Apis.aboutHaimi_url), getString(R.string.home_understand));
                break;
            case R.id.rl_checkforupdate:
                // A running download blocks a new check; the break leaves the switch without
                // sending a request.
                if (isDownloading) {
                    showToast(getString(R.string.about_downloading));
                    break;
                }
                requestVersion = Apis.requestVersion;
                requestMyProvider.requestVersion(requestVersion, Constants.platform);
                break;
            case R.id.rl_evaluate:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    showToast(getString(R.string.about_no_market));
                }
                break;
            case R.id.rl_feedback:
                startActivityPage(mContext, FeedBackActivity.class);
                break;
        }
    }

    @Override
    public void onError() {
        isDownloading = false;
        showErrorMsg(getString(R.string.download_failed));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because shengji asks for a single permission. An empty
        // array, as on a cancelled request, counts as a refusal. A grant reruns shengji, which now
        // passes its check.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shengji();
        } else {
            showToast(getString(R.string.about_no_storage));
        }
    }

    //请求更新
    private void shengji() {
        // Runtime permissions apply from API 23 (Android 6.0). Below that the download starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. onRequestPermissionsResult calls shengji again on a grant, so this
            // call returns and waits.
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // A new manager is made on each call, with this activity as its callback, so Process,
        // OpenClick, CloseClick and onError arrive here.
        VersionUpdateManager manager = new VersionUpdateManager(mContext);
        manager.setOnMethodCallback(this);
        manager.downloadApk(mContext, versionBean.getDownloadUrl(), Constants.apkDataType);
    }

    /** The notification shows the download's progress. */
    @Override
    public void Process(int process) {
    }

    @Override
    public void CloseClick() {
        isDownloading = false;
    }

    @Override
    public void OpenClick() {
        isDownloading = true;
    }

    //显示更新对话框
    private void showVersionUpadteDialog(LoginPageBean versionBean) {
        // The server marks a forced upgrade with the string "1"; any other value, including null,
        // means the upgrade is optional.
        boolean isCompulsoryUpgrade = "1".equals(versionBean.getIsCompulsoryUpgrade());
        // For a forced upgrade, null is passed as the later-button text, and the update listener
        // is told to keep the dialog open.
        Dialog dialog = DialogUtils.showConfirmDialog(mContext,
                getString(R.string.version_new, versionBean.getVersionName()), versionBean.getUpdateDesc(),
                isCompulsoryUpgrade ? null : getString(R.string.version_later), new VersionDialogClickListener(this),
                getString(R.string.version_update), new VersionUpdateClickListener(this, isCompulsoryUpgrade));
        if (isCompulsoryUpgrade) {
            // The dialog is not cancelable and VersionDialogKeyListener consumes Back, so a forced
            // dialog cannot be closed by touch outside it or by Back.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new VersionDialogKeyListener(this));
        }
    }

    // 供更新对话框的监听类调用私有方法
    static void shengji(AboutHaimiActivity aboutHaimiActivity) {
        // Package-level static bridge that lets VersionUpdateClickListener start the private
        // permission-and-download flow.
        aboutHaimiActivity.shengji();
    }
}
