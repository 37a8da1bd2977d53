package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * One message entry with id, title, time, look flag and content, all strings.
 */
public class MyMsgBean {
    private String infoId;
    private String infoTitle;
    private String infoTime;
    /**
     * The look flag is a string, not a boolean, so compare its value with equals.
     */
    private String infoLookFlag;
    private String infoContent;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{818, 819, 820, 821, 822, 823, 824, 825, 826, 827, 828});
    }

    public MyMsgBean() {
    }

    public native String getInfoId();

    public native void setInfoId(String infoId);

    public native String getInfoTitle();

    public native void setInfoTitle(String infoTitle);

    public native String getInfoTime();

    public native void setInfoTime(String infoTime);

    public native String getInfoLookFlag();

    public native void setInfoLookFlag(String infoLookFlag);

    public native String getInfoContent();

    public native void setInfoContent(String infoContent);
}
