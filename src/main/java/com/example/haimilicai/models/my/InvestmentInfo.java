/*
 * Holds one investment record as mobile number, buy date and amount strings. ProductInfo keeps a
 * List of these as investmentRecords.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

public class InvestmentInfo {
    private String mobile;
    private String buyDate;
    private String buyMoney;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its seven ints equal in count the constructor plus
        // six accessors.
        fixHelper.fixfunc(new int[]{4412, 4413, 4414, 4415, 4416, 4417, 4418});
    }

    public InvestmentInfo() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }
}
