package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * 债权信息数据实体
 */
public class DebtInfo {

    /**
     * Every value is a string, including the signed amount and both period counts.
     */
    private String borrower;//借款人名称
    private String signMoney;//签约金额
    /**
     * Parse remainperiods and repayperiods before comparing them, because as text "3" sorts after
     * "12".
     */
    private String remainperiods;//剩余期数
    private String repayperiods;//总还款期数
    private String purpose;//借款用途
    private String paperid;//债权信息文件编号

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{7445, 7446, 7447, 7448, 7449, 7450, 7451, 7452, 7453, 7454, 7455, 7456, 7457});
    }

    public DebtInfo() {
    }

    public native String getBorrower();

    public native void setBorrower(String borrower);

    public native String getSignMoney();

    public native void setSignMoney(String signMoney);

    public native String getRemainperiods();

    public native void setRemainperiods(String remainperiods);

    public native String getRepayperiods();

    public native void setRepayperiods(String repayperiods);

    public native String getPurpose();

    public native void setPurpose(String purpose);

    public native String getPaperid();

    public native void setPaperid(String paperid);

}
