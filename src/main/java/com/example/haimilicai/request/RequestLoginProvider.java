/*
 * Builds the login, registration and password requests and sends each as a POST through the base
 * provider, always parsing the reply into LoginPageBean. Each public method builds its map with
 * params in a fixed order and passes a tag that becomes the httpFlag the handle uses to tell
 * replies apart. Methods needing a session token read it from AccountManage at call time through
 * the shared context, so they use whichever user is saved when they run.
 */
package com.example.haimilicai.request;

import android.content.Context;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.net.HttpActionHandle;

public class RequestLoginProvider extends RequestBaseProvider {
    static {
        fixHelper.fixfunc(new int[]{317, 318, 319, 320, 321, 322, 323, 324, 325, 326});
    }

    public RequestLoginProvider(Context context, HttpActionHandle actionHandle) {
        super(context, actionHandle);
    }

    /**
     * The base class keeps its context private, so this goes through its static accessor. It is
     * used only to load the saved token.
     */
    private Context context() {
        return RequestBaseProvider.getContext(this);
    }
    
    public void requestSendMsg(String strMobile, String strCodeType, String deviceUuid, String signValue, String tag) {
        requestBasePost(params("mobile", strMobile, "codeType", strCodeType, "deviceUuid", deviceUuid, "signValue", signValue),
                Apis.sendMsg, tag, LoginPageBean.class);
    }

    public void requestLoginBtn(String mobile, String loginPass, String deviceUuid, String pushId, String tag) {
        requestBasePost(params("mobile", mobile, "loginPass", loginPass, "deviceUuid", deviceUuid, "pushId", pushId),
                Apis.loginBtn, tag, LoginPageBean.class);
    }

    /**
     * Sends an empty parameter map. The endpoint comes from the caller instead of a fixed Apis
     * constant.
     */
    public void requestRegistPage(String apiName, String tag) {
        requestBasePost(params(), apiName, tag, LoginPageBean.class);
    }

    /**
     * The apiName argument chooses the endpoint, so the caller decides which registration endpoint
     * receives these five fields.
     */
    public void requestRegistBtn(String apiName, String registPass, String confirmPassword, String smsCode, String invitationCode, String deviceId, String tag) {
        requestBasePost(params("registPass", registPass, "confirmPassword", confirmPassword, "smsCode", smsCode,
                "invitationCode", invitationCode, "deviceId", deviceId), apiName, tag, LoginPageBean.class);
    }

    public void requestRecoverLoginPwd(String mobile, String deviceUuid, String verificationCode, String password, String confirmPassword, String tag) {
        requestBasePost(params("mobile", mobile, "deviceUuid", deviceUuid, "verificationCode", verificationCode,
                "password", password, "confirmPassword", confirmPassword), Apis.recoverLoginPwd, tag, LoginPageBean.class);
    }

    public void requestRecoverTransPwd(String mobile, String idCard, String verificationCode, String password, String confirmPassword, String deviceId, String token, String tag) {
        requestBasePost(params("mobile", mobile, "idCard", idCard, "verificationCode", verificationCode,
                "password", password, "confirmPassword", confirmPassword, "deviceId", deviceId, "token", token),
                Apis.recoverTransPwd, tag, LoginPageBean.class);
    }

    public void requestSetupTransPwd(String mobile, String isReal, String payPassword, String confirmPassword, String deviceId, String tag) {
        // The token is not an argument here but is fetched from the current user's saved data.
        // With no current user, getUserData returns an AccountInfo whose token was never set, and
        // that is what gets sent.
        requestBasePost(params("mobile", mobile, "token", AccountManage.getUserData(context()).getToken(),
                "isReal", isReal, "payPassword", payPassword, "confirmPassword", confirmPassword, "deviceId", deviceId),
                Apis.setupTransPwd, tag, LoginPageBean.class);
    }

    public void requestModifyPwd(String mobile, String flag, String loginPassword, String payPassword, String confirmPassword, String deviceId, String tag) {
        // Here flag is the endpoint name and tag the httpFlag. The token again comes from the
        // stored data at call time.
        requestBasePost(params("mobile", mobile, "token", AccountManage.getUserData(context()).getToken(),
                "loginPassword", loginPassword, "payPassword", payPassword, "confirmPassword", confirmPassword,
                "deviceId", deviceId), flag, tag, LoginPageBean.class);
    }

    public void requestLogOut(String mobile, String flag, String deviceId, String tag) {
        // As in requestModifyPwd, flag names the endpoint and the token is read from storage, so
        // the request carries the session saved at that moment.
        requestBasePost(params("mobile", mobile, "token", AccountManage.getUserData(context()).getToken(),
                "deviceId", deviceId), flag, tag, LoginPageBean.class);
    }
  
}
