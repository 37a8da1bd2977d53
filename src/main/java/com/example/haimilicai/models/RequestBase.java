package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * 接口返回基础格式类
 */
public class RequestBase {

    /**
     * The return code is a string, so compare it with equals, not ==.
     */
    private String code;//返回码
    private String message;//返回信息

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{7255, 7256, 7257, 7258, 7259});
    }

    public RequestBase() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
