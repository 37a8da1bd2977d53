package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * 累计收益数据实体（明细）
 */
public class TotalIncomInfo {
    /**
     * One detail row. Every amount is a string, so totals across rows need parsing first.
     */
    private String incomeDate;//日期
    private String totalIncome;//累计收益
    private String privdayIncome;
    private String totalBrokMoney;//累计佣金
    private String redbagMoney;//累计红包
    private String principalIncome;//累计本金
    /**
     * Starts false, so each new row is unselected. Its accessors are isShow and setShow.
     */
    private boolean isShow;//是否被选中

    // binds the native method bodies through the hotfix runtime
    static {
        // Fifteen entries, one more than the fourteen native accessors below.
        fixHelper.fixfunc(new int[]{8184, 8185, 8186, 8187, 8188, 8189, 8190, 8191, 8192, 8193, 8194, 8195, 8196, 8197,
                8198});
    }

    public TotalIncomInfo() {
    }

    public native String getIncomeDate();

    public native void setIncomeDate(String incomeDate);

    public native String getTotalIncome();

    public native void setTotalIncome(String totalIncome);

    public native String getPrivdayIncome();

    public native void setPrivdayIncome(String privdayIncome);

    public native String getTotalBrokMoney();

    public native void setTotalBrokMoney(String totalBrokMoney);

    public native String getRedbagMoney();

    public native void setRedbagMoney(String redbagMoney);

    public native String getPrincipalIncome();

    public native void setPrincipalIncome(String principalIncome);

    public native boolean isShow();

    public native void setShow(boolean show);
}
