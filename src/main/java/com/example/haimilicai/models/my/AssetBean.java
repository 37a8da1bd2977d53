package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * One held asset. All money, rate and date values are strings; only changeExpire is a boolean.
 */
public class AssetBean {

    private String assetName;
    private String assetType;
    private String assetStatus;
    private String buyDate;
    /**
     * buyMoney and originalMoney are separate fields, each with its own setter.
     */
    private String buyMoney;
    private String capital;
    private String totalIncome;
    /**
     * buyRate, newHandAddRate, couponrate and justActiveRate are separate strings. Parse them
     * before adding, since "6.5" joined with "1.0" as text gives "6.51.0".
     */
    private String buyRate;
    private String newHandAddRate;
    private String originalMoney;
    private String couponrate;
    private String assetId;
    private String justActiveRate;
    private String endDate;
    private String expireMode;
    /**
     * Starts false until setChangeExpire is called.
     */
    private boolean changeExpire;

    // binds the native method bodies through the hotfix runtime
    static {
        // Thirty-three entries, one more than the thirty-two native accessors below.
        fixHelper.fixfunc(new int[]{8021, 8022, 8023, 8024, 8025, 8026, 8027, 8028, 8029, 8030, 8031, 8032, 8033, 8034,
                8035, 8036, 8037, 8038, 8039, 8040, 8041, 8042, 8043, 8044, 8045, 8046, 8047, 8048, 8049, 8050, 8051,
                8052, 8053});
    }

    public AssetBean() {
    }

    public native String getAssetName();

    public native void setAssetName(String assetName);

    public native String getAssetType();

    public native void setAssetType(String assetType);

    public native String getAssetStatus();

    public native void setAssetStatus(String assetStatus);

    public native String getBuyDate();

    public native void setBuyDate(String buyDate);

    public native String getBuyMoney();

    public native void setBuyMoney(String buyMoney);

    public native String getCapital();

    public native void setCapital(String capital);

    public native String getTotalIncome();

    public native void setTotalIncome(String totalIncome);

    public native String getBuyRate();

    public native void setBuyRate(String buyRate);

    public native String getNewHandAddRate();

    public native void setNewHandAddRate(String newHandAddRate);

    public native String getOriginalMoney();

    public native void setOriginalMoney(String originalMoney);

    public native String getCouponrate();

    public native void setCouponrate(String couponrate);

    public native String getAssetId();

    public native void setAssetId(String assetId);

    public native String getJustActiveRate();

    public native void setJustActiveRate(String justActiveRate);

    public native String getEndDate();

    public native void setEndDate(String endDate);

    public native String getExpireMode();

    public native void setExpireMode(String expireMode);

    public native boolean isChangeExpire();

    public native void setChangeExpire(boolean changeExpire);
}
