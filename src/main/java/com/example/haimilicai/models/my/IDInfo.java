/*
 * Holds a name and an ID number as strings, plus a verified flag that defaults to false.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

public class IDInfo {

    private String name;
    /**
     * Kept as a string, so a value like "0012X" keeps its leading zeros and letter.
     */
    private String idNum;
    private boolean isVerifyID;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, ahead of every member here.
        fixHelper.fixfunc(new int[]{1011, 1012, 1013, 1014, 1015, 1016, 1017});
    }

    public IDInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public boolean isVerifyID() {
        return isVerifyID;
    }

    public void setVerifyID(boolean verifyID) {
        this.isVerifyID = verifyID;
    }
}
