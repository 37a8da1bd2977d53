/*
 * Holds a product name, a total amount and an annual profit as strings. The getters return exactly
 * what the setters stored, without parsing or rounding.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

public class SumMoneyBean {

    private String productName;
    private String totalMoney;
    private String annualprofit;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its seven consecutive ints equal in count the
        // constructor plus six accessors.
        fixHelper.fixfunc(new int[]{3772, 3773, 3774, 3775, 3776, 3777, 3778});
    }

    public SumMoneyBean() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAnnualprofit() {
        return annualprofit;
    }

    public void setAnnualprofit(String annualprofit) {
        this.annualprofit = annualprofit;
    }
}
