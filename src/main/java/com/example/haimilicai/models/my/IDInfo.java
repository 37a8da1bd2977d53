package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * Holder name and ID number as strings. isVerifyID starts false until set.
 */
public class IDInfo {

    private String name;
    private String idNum;
    private boolean isVerifyID;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1011, 1012, 1013, 1014, 1015, 1016, 1017});
    }

    public IDInfo() {
    }

    public native String getName();

    public native void setName(String name);

    public native String getIdNum();

    public native void setIdNum(String idNum);

    public native boolean isVerifyID();

    public native void setVerifyID(boolean verifyID);
}
