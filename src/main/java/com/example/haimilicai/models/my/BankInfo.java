/*
 * Describes a bank card through seven strings and a verification flag, each reached by a plain
 * getter and setter. The limits and numbers are text, so no format, length or numeric checks
 * happen here.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * 银行卡
 */
public class BankInfo {

    private String bankName;
    /**
     * bankCardNum and bankCardNumber are two distinct fields with their own accessors. Writing one
     * never changes the other, so each must be set by itself.
     */
    private String bankCardNum;
    private String bankCardNumber;
    private String bankImg;
    /**
     * singleLimit and dayLimit are unrelated text values. A single limit larger than the day limit
     * is stored without complaint.
     */
    private String singleLimit;
    private String dayLimit;
    private String bankCode;
    /**
     * Starts false; the accessors are isVerifyCard and setVerifyCard.
     */
    private boolean isVerifyCard;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its seventeen consecutive ints equal in count the
        // constructor plus sixteen accessors.
        fixHelper.fixfunc(new int[]{7090, 7091, 7092, 7093, 7094, 7095, 7096, 7097, 7098, 7099, 7100, 7101, 7102, 7103,
                7104, 7105, 7106});
    }

    public BankInfo() {
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankImg() {
        return bankImg;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean isVerifyCard() {
        return isVerifyCard;
    }

    public void setVerifyCard(boolean verifyCard) {
        this.isVerifyCard = verifyCard;
    }
}
