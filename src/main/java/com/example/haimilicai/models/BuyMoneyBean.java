/*
 * Records one purchase as four strings: client name, buy date, product name and amount. Nothing
 * here parses or validates the date or the amount, so a getter returns exactly the text its setter
 * received.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class BuyMoneyBean {
    private String clientName;
    private String buyDate;
    private String productName;
    /**
     * Held as text and null until setBuyMoney is called. A value such as "1000.00" must be parsed
     * before any arithmetic.
     */
    private String buyMoney;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. The nine consecutive ints equal in count the
        // constructor plus eight accessors.
        fixHelper.fixfunc(new int[]{1248, 1249, 1250, 1251, 1252, 1253, 1254, 1255, 1256});
    }

    public BuyMoneyBean() {
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }
}
