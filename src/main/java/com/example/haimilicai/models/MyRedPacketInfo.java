/*
 * Stores a date and an amount as strings. Because the field is named getDate, its getter is
 * getGetDate.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class MyRedPacketInfo {

    private String getDate;
    private String money;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its five ints equal the members' count.
        fixHelper.fixfunc(new int[]{5995, 5996, 5997, 5998, 5999});
    }

    public MyRedPacketInfo() {
    }

    public String getGetDate() {
        return getDate;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
