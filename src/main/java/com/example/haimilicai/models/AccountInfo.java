package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * Mobile, token and gesture password are held as strings and stay null until their setters run.
 */
public class AccountInfo {
    private String mobile;
    private String token;
    private String gesturePassword;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{3313, 3314, 3315, 3316, 3317, 3318, 3319});
    }

    public AccountInfo() {
    }

    public native String getMobile();

    public native void setMobile(String mobile);

    public native String getToken();

    public native void setToken(String token);

    public native String getGesturePassword();

    public native void setGesturePassword(String gesturePassword);
}
