/*
 * Describes one selectable mode by name, rate and type strings, plus a flag that marks the default
 * choice. The rate stays text, so a value like "5.2" is never parsed or range-checked here.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class ExprieModeInfo {

    private String modeName;
    private String modeRate;
    private String modeType;
    /**
     * Defaults to false on a new instance. The accessors drop the prefix, so
     * setDefaultChoice(true) writes this field and isDefaultChoice() then reads it back as true.
     */
    private boolean isDefaultChoice;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its nine consecutive ints equal in count the
        // constructor plus eight accessors.
        fixHelper.fixfunc(new int[]{636, 637, 638, 639, 640, 641, 642, 643, 644});
    }

    public ExprieModeInfo() {
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getModeRate() {
        return modeRate;
    }

    public void setModeRate(String modeRate) {
        this.modeRate = modeRate;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public boolean isDefaultChoice() {
        return isDefaultChoice;
    }

    public void setDefaultChoice(boolean defaultChoice) {
        this.isDefaultChoice = defaultChoice;
    }
}
