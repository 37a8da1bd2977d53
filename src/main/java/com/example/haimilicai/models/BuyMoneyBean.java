package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * One purchase record. Date and amount stay as text, so sorting or summing them needs parsing
 * first.
 */
public class BuyMoneyBean {
    private String clientName;
    private String buyDate;
    private String productName;
    private String buyMoney;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1248, 1249, 1250, 1251, 1252, 1253, 1254, 1255, 1256});
    }

    public BuyMoneyBean() {
    }

    public native String getClientName();

    public native void setClientName(String clientName);

    public native String getBuyDate();

    public native void setBuyDate(String buyDate);

    public native String getProductName();

    public native void setProductName(String productName);

    public native String getBuyMoney();

    public native void setBuyMoney(String buyMoney);
}
