/*
 * Holds a mobile number, an invite time and a commission amount as plain strings. Each value is
 * stored by its setter and returned by its getter without parsing.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * 我的佣金-详情
 */
public class MyCommissionInfo {

    private String mobile;
    private String inviteTime;
    private String brokerageMoney;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its seven consecutive ints equal in count the
        // constructor plus six accessors.
        fixHelper.fixfunc(new int[]{2159, 2160, 2161, 2162, 2163, 2164, 2165});
    }

    public MyCommissionInfo() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public String getBrokerageMoney() {
        return brokerageMoney;
    }

    public void setBrokerageMoney(String brokerageMoney) {
        this.brokerageMoney = brokerageMoney;
    }
}
