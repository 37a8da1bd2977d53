/*
 * Holds one dated row of accumulated figures as six strings, plus a boolean flag. The amounts stay
 * text with no parsing or totalling, and each is independent of the others.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * 累计收益数据实体（明细）
 */
public class TotalIncomInfo {
    private String incomeDate;//日期
    private String totalIncome;//累计收益
    /**
     * Set and read like the other amounts. Nothing here derives it from, or checks it against,
     * totalIncome.
     */
    private String privdayIncome;
    private String totalBrokMoney;//累计佣金
    private String redbagMoney;//累计红包
    private String principalIncome;//累计本金
    /**
     * The only non-string field, and it starts as false on every new instance. setShow writes it
     * and isShow reads it, and nothing in this class resets it.
     */
    private boolean isShow;//是否被选中

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, before any constructor or accessor executes. Its
        // fifteen consecutive ints equal in count the constructor plus fourteen accessors.
        fixHelper.fixfunc(new int[]{8184, 8185, 8186, 8187, 8188, 8189, 8190, 8191, 8192, 8193, 8194, 8195, 8196, 8197,
                8198});
    }

    public TotalIncomInfo() {
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getPrivdayIncome() {
        return privdayIncome;
    }

    public void setPrivdayIncome(String privdayIncome) {
        this.privdayIncome = privdayIncome;
    }

    public String getTotalBrokMoney() {
        return totalBrokMoney;
    }

    public void setTotalBrokMoney(String totalBrokMoney) {
        this.totalBrokMoney = totalBrokMoney;
    }

    public String getRedbagMoney() {
        return redbagMoney;
    }

    public void setRedbagMoney(String redbagMoney) {
        this.redbagMoney = redbagMoney;
    }

    public String getPrincipalIncome() {
        return principalIncome;
    }

    public void setPrincipalIncome(String principalIncome) {
        this.principalIncome = principalIncome;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }
}
