/*
 * Holds one debt record as six independent strings set and read through plain accessors. Counts
 * and amounts stay textual and are never parsed, so no relation between the fields is enforced.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * 债权信息数据实体
 */
public class DebtInfo {

    private String borrower;//借款人名称
    private String signMoney;//签约金额
    /**
     * Nothing keeps remainperiods within repayperiods. For example, "3" and "12" are stored
     * exactly as given, and so would be "15" and "12".
     */
    private String remainperiods;//剩余期数
    private String repayperiods;//总还款期数
    private String purpose;//借款用途
    private String paperid;//债权信息文件编号

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, before the constructor or any accessor here executes.
        // Its thirteen consecutive ints equal in count the constructor plus twelve accessors.
        fixHelper.fixfunc(new int[]{7445, 7446, 7447, 7448, 7449, 7450, 7451, 7452, 7453, 7454, 7455, 7456, 7457});
    }

    public DebtInfo() {
    }

    public String getBorrower() {
        return borrower;
    }

    public void setBorrower(String borrower) {
        this.borrower = borrower;
    }

    public String getSignMoney() {
        return signMoney;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public String getRemainperiods() {
        return remainperiods;
    }

    public void setRemainperiods(String remainperiods) {
        this.remainperiods = remainperiods;
    }

    public String getRepayperiods() {
        return repayperiods;
    }

    public void setRepayperiods(String repayperiods) {
        this.repayperiods = repayperiods;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPaperid() {
        return paperid;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }

}
