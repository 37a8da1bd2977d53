package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * One investment record, listed inside ProductInfo, with mobile, buy date and amount as strings.
 */
public class InvestmentInfo {
    private String mobile;
    private String buyDate;
    private String buyMoney;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{4412, 4413, 4414, 4415, 4416, 4417, 4418});
    }

    public InvestmentInfo() {
    }

    public native String getMobile();

    public native void setMobile(String mobile);

    public native String getBuyDate();

    public native void setBuyDate(String buyDate);

    public native String getBuyMoney();

    public native void setBuyMoney(String buyMoney);
}
