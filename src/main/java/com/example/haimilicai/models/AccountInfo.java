/*
 * Keeps a mobile number, a token and a gesture password as three independent strings. Each setter
 * stores its argument as given and each getter returns it, with no checks or conversion.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class AccountInfo {
    private String mobile;
    private String token;
    private String gesturePassword;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once, when the class is initialized and before the constructor or any getter here
        // executes. The array holds seven consecutive ints, as many as the constructor and
        // accessors declared below.
        fixHelper.fixfunc(new int[]{3313, 3314, 3315, 3316, 3317, 3318, 3319});
    }

    public AccountInfo() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGesturePassword() {
        return gesturePassword;
    }

    public void setGesturePassword(String gesturePassword) {
        this.gesturePassword = gesturePassword;
    }
}
