/*
 * Fields are grouped by the page whose answer fills them: withdrawal, version check, home page,
 * account, login, assets, buying and invite. No field has an initializer and only totalMoney has a
 * setter, so values arrive by reflection, as with the Gson in XHttpResponse.parseJson. Any field
 * missing from an answer stays null, or false for isVerifyID.
 */
package com.example.haimilicai.models.login;

import com.example.haimilicai.models.BoxInfo;
import com.example.haimilicai.models.my.BannerInfo;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.models.my.UserInfo;

import java.util.List;

/**
 * The data of a page's answer, one bean for all pages: each page reads the fields its answer holds.
 */
public class LoginPageBean {

	// withdrawal page
	private String cashTimes;
	/**
	 * Money values are kept as the strings the server sent, so a screen that computes with them
	 * parses them first, as InterestUtils.calculateInterest does with its string inputs.
	 */
	private String onemonthMoney;
	private String extraIncome;
	private String totalMoney;
	private String bank;
	private String bankAccount;

	public String getCashTimes() {
		return cashTimes;
	}

	public String getOnemonthMoney() {
		return onemonthMoney;
	}

	public String getExtraIncome() {
		return extraIncome;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	/**
	 * This is the only setter, so totalMoney is the one value a screen can overwrite after the
	 * bean has been filled.
	 */
	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getBank() {
		return bank;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	// version check
	private String versionCode;
	private String versionName;
	private String isCompulsoryUpgrade;
	private String downloadUrl;
	private String updateDesc;

	/**
	 * The version code is a string, so comparing it with an installed integer code needs parsing
	 * first: as strings, "10" sorts before "9".
	 */
	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	/** "1": the new version must be installed. */
	public String getIsCompulsoryUpgrade() {
		return isCompulsoryUpgrade;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	// home page and product list
	private ProductInfo productInfo;
	/**
	 * Each list stays null when the answer has no such key, so a caller checks for null before
	 * iterating, not just for emptiness.
	 */
	private List<BannerInfo> bannerList;
	private BoxInfo boxInfo;
	private List<ProductInfo> productList;

	public ProductInfo getProductInfo() {
		return productInfo;
	}

	public List<BannerInfo> getBannerList() {
		return bannerList;
	}

	public BoxInfo getBoxInfo() {
		return boxInfo;
	}

	public List<ProductInfo> getProductList() {
		return productList;
	}

	// my account
	private UserInfo userInfo;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	// log in and register
	private String token;

	public String getToken() {
		return token;
	}

	// my assets: the asset list with its totals, the rewards, commissions and red packets, expiry modes, agreement
	private String totalAsset;
	private String totalIncome;
	private String myCapital;
	private String remainMoney;
	private java.util.List<com.example.haimilicai.models.my.AssetBean> assetList;
	private java.util.List<com.example.haimilicai.models.MoneyRewardInfo> privMoneyList;
	private java.util.List<com.example.haimilicai.models.MyCommissionInfo> brokerageDetailList;
	private java.util.List<com.example.haimilicai.models.MyRedPacketInfo> redbagMoneyList;
	private java.util.List<com.example.haimilicai.models.ExprieModeInfo> expireModeList;
	private String agreementUrl;

	public String getTotalAsset() {
		return totalAsset;
	}

	public String getTotalIncome() {
		return totalIncome;
	}

	public String getMyCapital() {
		return myCapital;
	}

	public String getRemainMoney() {
		return remainMoney;
	}

	public java.util.List<com.example.haimilicai.models.my.AssetBean> getAssetList() {
		return assetList;
	}

	public java.util.List<com.example.haimilicai.models.MoneyRewardInfo> getPrivMoneyList() {
		return privMoneyList;
	}

	public java.util.List<com.example.haimilicai.models.MyCommissionInfo> getBrokerageDetailList() {
		return brokerageDetailList;
	}

	public java.util.List<com.example.haimilicai.models.MyRedPacketInfo> getRedbagMoneyList() {
		return redbagMoneyList;
	}

	public java.util.List<com.example.haimilicai.models.ExprieModeInfo> getExpireModeList() {
		return expireModeList;
	}

	public String getAgreementUrl() {
		return agreementUrl;
	}

	// buying (product detail, buy, pay result)
	private String bankName;
	private String bankCardNum;
	private String bankCode;
	/**
	 * The field is a primitive, so an answer without it gives false rather than null, and a screen
	 * cannot tell "not verified" from "not sent".
	 */
	private boolean isVerifyID;
	private String orderNum;
	private String msgJson;
	private String productName;
	private String moneyOrder;
	private String incomeNowTime;
	private String incomeLookTime;

	public String getBankName() {
		return bankName;
	}

	public String getBankCardNum() {
		return bankCardNum;
	}

	public String getBankCode() {
		return bankCode;
	}

	/**
	 * The getter is named isVerifyID, not getIsVerifyID, because the field is a boolean.
	 */
	public boolean isVerifyID() {
		return isVerifyID;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getMsgJson() {
		return msgJson;
	}

	public String getProductName() {
		return productName;
	}

	public String getMoneyOrder() {
		return moneyOrder;
	}

	public String getIncomeNowTime() {
		return incomeNowTime;
	}

	public String getIncomeLookTime() {
		return incomeLookTime;
	}

	// messages, invite and identity check: the invite code and link, the verified name and ID number
	private String inviteCode;
	private String inviteUrl;
	private String realName;
	private String idCard;

	public String getInviteCode() {
		return inviteCode;
	}

	public String getInviteUrl() {
		return inviteUrl;
	}

	public String getRealName() {
		return realName;
	}

	public String getIdCard() {
		return idCard;
	}
}
