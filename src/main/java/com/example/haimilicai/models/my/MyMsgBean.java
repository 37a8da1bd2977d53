/*
 * Holds one message as five strings: id, title, time, read flag and content, each stored and
 * returned unchanged by its accessors.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

public class MyMsgBean {
    private String infoId;
    private String infoTitle;
    private String infoTime;
    /**
     * The read flag is text, not a boolean, so any test on it compares strings. It is null until
     * set.
     */
    private String infoLookFlag;
    private String infoContent;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its eleven consecutive ints equal in count the
        // constructor plus ten accessors.
        fixHelper.fixfunc(new int[]{818, 819, 820, 821, 822, 823, 824, 825, 826, 827, 828});
    }

    public MyMsgBean() {
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }

    public String getInfoLookFlag() {
        return infoLookFlag;
    }

    public void setInfoLookFlag(String infoLookFlag) {
        this.infoLookFlag = infoLookFlag;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }
}
