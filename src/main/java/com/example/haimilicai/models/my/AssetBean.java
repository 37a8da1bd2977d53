/*
 * Describes one held asset through fifteen strings and one boolean, each with its own getter and
 * setter. Names, dates, amounts and rates are all kept as text, so the class does no arithmetic,
 * parsing or cross-checking. For example, totalIncome is never computed from capital and buyRate
 * here. Unset strings read as null and the boolean reads as false, so a partly filled instance
 * returns those defaults rather than failing.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

public class AssetBean {

    private String assetName;
    private String assetType;
    private String assetStatus;
    private String buyDate;
    /**
     * buyMoney, capital, totalIncome and originalMoney are separate text amounts. Adding capital
     * "1000" to totalIncome "12.5" needs both parsed first, and an unset one is null.
     */
    private String buyMoney;
    private String capital;
    private String totalIncome;
    /**
     * buyRate, newHandAddRate, couponrate and justActiveRate are stored independently. No combined
     * rate is derived from them anywhere in this class.
     */
    private String buyRate;
    private String newHandAddRate;
    private String originalMoney;
    private String couponrate;
    private String assetId;
    private String justActiveRate;
    private String endDate;
    /**
     * expireMode is text and changeExpire is a separate boolean. Setting one leaves the other
     * unchanged.
     */
    private String expireMode;
    /**
     * False until setChangeExpire(true) is called.
     */
    private boolean changeExpire;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, before the constructor or any accessor can execute.
        // The array holds thirty-three consecutive ints, equal in count to the constructor plus
        // thirty-two accessors.
        fixHelper.fixfunc(new int[]{8021, 8022, 8023, 8024, 8025, 8026, 8027, 8028, 8029, 8030, 8031, 8032, 8033, 8034,
                8035, 8036, 8037, 8038, 8039, 8040, 8041, 8042, 8043, 8044, 8045, 8046, 8047, 8048, 8049, 8050, 8051,
                8052, 8053});
    }

    public AssetBean() {
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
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

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getBuyRate() {
        return buyRate;
    }

    public void setBuyRate(String buyRate) {
        this.buyRate = buyRate;
    }

    public String getNewHandAddRate() {
        return newHandAddRate;
    }

    public void setNewHandAddRate(String newHandAddRate) {
        this.newHandAddRate = newHandAddRate;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getCouponrate() {
        return couponrate;
    }

    public void setCouponrate(String couponrate) {
        this.couponrate = couponrate;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getJustActiveRate() {
        return justActiveRate;
    }

    public void setJustActiveRate(String justActiveRate) {
        this.justActiveRate = justActiveRate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpireMode() {
        return expireMode;
    }

    public void setExpireMode(String expireMode) {
        this.expireMode = expireMode;
    }

    public boolean isChangeExpire() {
        return changeExpire;
    }

    public void setChangeExpire(boolean changeExpire) {
        this.changeExpire = changeExpire;
    }
}
