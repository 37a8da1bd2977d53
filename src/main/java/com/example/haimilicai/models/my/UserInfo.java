/*
 * Gathers a user's status flags, organization, name and money figures into one object with a plain
 * getter and setter for each. The five booleans start false and the eight strings start null, so a
 * new instance reports no membership, no bound card, no identity check, no unread messages and no
 * trade password. Money figures stay text and are never parsed, so none of them is derived from
 * another.
 */
package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * Every boolean setter drops the is prefix. For example, setIDIdentify(true) writes
     * isIDIdentify and isIDIdentify() then returns true.
     */
    private boolean isMember;
    private boolean isBindCard;
    private boolean isIDIdentify;
    private boolean isHasNoReadMessage;
    private boolean isTradePwd;
    /**
     * orgName and orgId are stored on their own and are not kept in step with any OrgBean
     * instance.
     */
    private String orgName;
    private String orgId;
    private String jobconf;
    private String userName;
    /**
     * totalAsset, totalIncome, yesterdayIncome and stillCapital are independent text amounts.
     * totalAsset is not recomputed when the others change.
     */
    private String totalAsset;
    private String totalIncome;
    private String yesterdayIncome;
    private String stillCapital;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization, before the constructor or any accessor executes. The
        // array holds twenty-seven consecutive ints, equal in count to the constructor plus
        // twenty-six accessors.
        fixHelper.fixfunc(new int[]{5306, 5307, 5308, 5309, 5310, 5311, 5312, 5313, 5314, 5315, 5316, 5317, 5318, 5319,
                5320, 5321, 5322, 5323, 5324, 5325, 5326, 5327, 5328, 5329, 5330, 5331, 5332});
    }

    public UserInfo() {
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        this.isMember = member;
    }

    public boolean isBindCard() {
        return isBindCard;
    }

    public void setBindCard(boolean bindCard) {
        this.isBindCard = bindCard;
    }

    public boolean isIDIdentify() {
        return isIDIdentify;
    }

    public void setIDIdentify(boolean IDIdentify) {
        this.isIDIdentify = IDIdentify;
    }

    public boolean isHasNoReadMessage() {
        return isHasNoReadMessage;
    }

    public void setHasNoReadMessage(boolean hasNoReadMessage) {
        this.isHasNoReadMessage = hasNoReadMessage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTotalAsset() {
        return totalAsset;
    }

    public void setTotalAsset(String totalAsset) {
        this.totalAsset = totalAsset;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public String getStillCapital() {
        return stillCapital;
    }

    public void setStillCapital(String stillCapital) {
        this.stillCapital = stillCapital;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getJobconf() {
        return jobconf;
    }

    public void setJobconf(String jobconf) {
        this.jobconf = jobconf;
    }

    public boolean isTradePwd() {
        return isTradePwd;
    }

    public void setTradePwd(boolean tradePwd) {
        this.isTradePwd = tradePwd;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

}
