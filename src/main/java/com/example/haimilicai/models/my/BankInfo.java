package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * 银行卡
 */
public class BankInfo {

    /**
     * Card name, numbers, image, limits and code are strings. isVerifyCard starts false until set.
     */
    private String bankName;
    /**
     * bankCardNum and bankCardNumber are distinct fields, each with its own getter and setter.
     */
    private String bankCardNum;
    private String bankCardNumber;
    private String bankImg;
    /**
     * Parse the single and daily limits before comparing an amount with them, since "500" sorts
     * after "1000" as text.
     */
    private String singleLimit;
    private String dayLimit;
    private String bankCode;
    private boolean isVerifyCard;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{7090, 7091, 7092, 7093, 7094, 7095, 7096, 7097, 7098, 7099, 7100, 7101, 7102, 7103,
                7104, 7105, 7106});
    }

    public BankInfo() {
    }

    public native String getBankName();

    public native void setBankName(String bankName);

    public native String getBankCardNum();

    public native void setBankCardNum(String bankCardNum);

    public native String getBankCardNumber();

    public native void setBankCardNumber(String bankCardNumber);

    public native String getBankImg();

    public native void setBankImg(String bankImg);

    public native String getSingleLimit();

    public native void setSingleLimit(String singleLimit);

    public native String getDayLimit();

    public native void setDayLimit(String dayLimit);

    public native String getBankCode();

    public native void setBankCode(String bankCode);

    public native boolean isVerifyCard();

    public native void setVerifyCard(boolean verifyCard);
}
