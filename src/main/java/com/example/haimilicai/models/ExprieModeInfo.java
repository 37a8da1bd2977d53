package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * One expire mode choice: name, rate and type as strings, plus a default-choice flag.
 */
public class ExprieModeInfo {

    private String modeName;
    private String modeRate;
    private String modeType;
    /**
     * Starts false until setDefaultChoice is called.
     */
    private boolean isDefaultChoice;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{636, 637, 638, 639, 640, 641, 642, 643, 644});
    }

    public ExprieModeInfo() {
    }

    public native String getModeName();

    public native void setModeName(String modeName);

    public native String getModeRate();

    public native void setModeRate(String modeRate);

    public native String getModeType();

    public native void setModeType(String modeType);

    public native boolean isDefaultChoice();

    public native void setDefaultChoice(boolean defaultChoice);
}
