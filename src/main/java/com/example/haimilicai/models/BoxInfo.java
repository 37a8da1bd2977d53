package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * Box image link, jump link and show status are all strings; the status is never turned into a
 * flag here.
 */
public class BoxInfo {

    private String boxImgUrl;
    private String boxJumpUrl;
    private String boxShowStatus;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{8200, 8201, 8202, 8203, 8204, 8205, 8206});
    }

    public BoxInfo() {
    }

    public native String getBoxImgUrl();

    public native void setBoxImgUrl(String boxImgUrl);

    public native String getBoxJumpUrl();

    public native void setBoxJumpUrl(String boxJumpUrl);

    public native String getBoxShowStatus();

    public native void setBoxShowStatus(String boxShowStatus);
}
