package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * A reward entry tied to a mobile number, with status, title, date range, total income and money,
 * all kept as strings.
 */
public class MoneyRewardInfo {

    private String mobileno;
    private String status;
    private String privtitle;
    /**
     * Begin and end dates are text; parse them before checking whether a date falls between them.
     */
    private String beginDate;
    private String endDate;
    private String totalIncome;
    private String money;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{2838, 2839, 2840, 2841, 2842, 2843, 2844, 2845, 2846, 2847, 2848, 2849, 2850, 2851,
                2852});
    }

    public MoneyRewardInfo() {
    }

    public native String getMobileno();

    public native void setMobileno(String mobileno);

    public native String getStatus();

    public native void setStatus(String status);

    public native String getPrivtitle();

    public native void setPrivtitle(String privtitle);

    public native String getBeginDate();

    public native void setBeginDate(String beginDate);

    public native String getEndDate();

    public native void setEndDate(String endDate);

    public native String getTotalIncome();

    public native void setTotalIncome(String totalIncome);

    public native String getMoney();

    public native void setMoney(String money);
}
