/*
 * Carries one box entry as three strings: an image URL, a jump URL and a show status.
 * boxShowStatus is kept as text rather than as a boolean, so any test on it is a string
 * comparison.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class BoxInfo {

    private String boxImgUrl;
    private String boxJumpUrl;
    private String boxShowStatus;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, before any member below can execute. Its seven
        // consecutive ints equal in count the constructor plus six accessors.
        fixHelper.fixfunc(new int[]{8200, 8201, 8202, 8203, 8204, 8205, 8206});
    }

    public BoxInfo() {
    }

    public String getBoxImgUrl() {
        return boxImgUrl;
    }

    public void setBoxImgUrl(String boxImgUrl) {
        this.boxImgUrl = boxImgUrl;
    }

    public String getBoxJumpUrl() {
        return boxJumpUrl;
    }

    public void setBoxJumpUrl(String boxJumpUrl) {
        this.boxJumpUrl = boxJumpUrl;
    }

    public String getBoxShowStatus() {
        return boxShowStatus;
    }

    public void setBoxShowStatus(String boxShowStatus) {
        this.boxShowStatus = boxShowStatus;
    }
}
