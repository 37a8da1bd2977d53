package com.example.haimilicai.models.my;

import com.ali.fixHelper;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * All five boolean flags start false until their setters run. The remaining fields are strings
     * that start null.
     */
    private boolean isMember;
    private boolean isBindCard;
    private boolean isIDIdentify;
    private boolean isHasNoReadMessage;
    private boolean isTradePwd;
    private String orgName;
    private String orgId;
    private String jobconf;
    private String userName;
    /**
     * The asset and income figures are strings, so parse them before summing or comparing.
     */
    private String totalAsset;
    private String totalIncome;
    private String yesterdayIncome;
    private String stillCapital;

    // binds the native method bodies through the hotfix runtime
    static {
        // Twenty-seven entries, one more than the twenty-six native accessors below.
        fixHelper.fixfunc(new int[]{5306, 5307, 5308, 5309, 5310, 5311, 5312, 5313, 5314, 5315, 5316, 5317, 5318, 5319,
                5320, 5321, 5322, 5323, 5324, 5325, 5326, 5327, 5328, 5329, 5330, 5331, 5332});
    }

    public UserInfo() {
    }

    public native boolean isMember();

    public native void setMember(boolean member);

    public native boolean isBindCard();

    public native void setBindCard(boolean bindCard);

    public native boolean isIDIdentify();

    public native void setIDIdentify(boolean IDIdentify);

    public native boolean isHasNoReadMessage();

    public native void setHasNoReadMessage(boolean hasNoReadMessage);

    public native String getUserName();

    public native void setUserName(String userName);

    public native String getTotalAsset();

    public native void setTotalAsset(String totalAsset);

    public native String getTotalIncome();

    public native void setTotalIncome(String totalIncome);

    public native String getYesterdayIncome();

    public native void setYesterdayIncome(String yesterdayIncome);

    public native String getStillCapital();

    public native void setStillCapital(String stillCapital);

    public native String getOrgName();

    public native void setOrgName(String orgName);

    public native String getJobconf();

    public native void setJobconf(String jobconf);

    public native boolean isTradePwd();

    public native void setTradePwd(boolean tradePwd);

    public native String getOrgId();

    public native void setOrgId(String orgId);

}
