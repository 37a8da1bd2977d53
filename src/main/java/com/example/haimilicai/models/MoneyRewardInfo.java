/*
 * Holds one reward record as seven strings covering the mobile number, status, title, date range,
 * income total and amount. Every value passes through its setter and getter unchanged, and no
 * field is derived from another.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class MoneyRewardInfo {

    private String mobileno;
    private String status;
    private String privtitle;
    /**
     * beginDate and endDate are separate text values with no ordering check. An end date earlier
     * than the begin date is stored as readily as a valid range.
     */
    private String beginDate;
    private String endDate;
    /**
     * totalIncome and money are independent. Setting one never updates the other, so any agreement
     * between them depends on whoever fills the object.
     */
    private String totalIncome;
    private String money;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its fifteen consecutive ints equal in count the
        // constructor plus fourteen accessors.
        fixHelper.fixfunc(new int[]{2838, 2839, 2840, 2841, 2842, 2843, 2844, 2845, 2846, 2847, 2848, 2849, 2850, 2851,
                2852});
    }

    public MoneyRewardInfo() {
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrivtitle() {
        return privtitle;
    }

    public void setPrivtitle(String privtitle) {
        this.privtitle = privtitle;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
