package com.example.haimilicai.request;

import android.content.Context;

import com.ali.fixHelper;
import com.example.haimilicai.net.HttpActionHandle;

/**
 * Account requests built on the base provider. Only the constructor is in Java, so renaming a
 * request method or changing its parameters also needs the native side changed.
 */
public class RequestLoginProvider extends RequestBaseProvider {
    static {
        // Runs once when the class is initialised, before the constructor or any native method
        // here is reached.
        fixHelper.fixfunc(new int[]{317, 318, 319, 320, 321, 322, 323, 324, 325, 326});
    }

    public RequestLoginProvider(Context context, HttpActionHandle actionHandle) {
        super(context, actionHandle);
    }
    
    public native void requestSendMsg(String strMobile, String strCodeType, String deviceUuid, String signValue, String tag);

    public native void requestLoginBtn(String mobile, String loginPass, String deviceUuid, String pushId, String tag);

    public native void requestRegistPage(String apiName, String tag);

    public native void requestRegistBtn(String apiName, String registPass, String confirmPassword, String smsCode, String invitationCode, String deviceId, String tag);

    public native void requestRecoverLoginPwd(String mobile, String deviceUuid, String verificationCode, String password, String confirmPassword, String tag);

    public native void requestRecoverTransPwd(String mobile, String idCard, String verificationCode, String password, String confirmPassword, String deviceId, String token, String tag);

    public native void requestSetupTransPwd(String mobile, String isReal, String payPassword, String confirmPassword, String deviceId, String tag);

    public native void requestModifyPwd(String mobile, String flag, String loginPassword, String payPassword, String confirmPassword, String deviceId, String tag);

    public native void requestLogOut(String mobile, String flag, String deviceId, String tag);
  
}
