package com.example.haimilicai.models.login;

/**
 * The data of a page's answer, one bean for all pages: each page reads the fields its answer holds.
 */
public class LoginPageBean {

	// withdrawal page
	private String cashTimes;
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

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getBank() {
		return bank;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	// buying (product detail, buy, pay result)
	private com.example.haimilicai.models.my.ProductInfo productInfo;
	private String bankName;
	private String bankCardNum;
	private String bankCode;
	private boolean isVerifyID;
	private String orderNum;
	private String msgJson;
	private String productName;
	private String moneyOrder;
	private String incomeNowTime;
	private String incomeLookTime;

	public com.example.haimilicai.models.my.ProductInfo getProductInfo() {
		return productInfo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankCardNum() {
		return bankCardNum;
	}

	public String getBankCode() {
		return bankCode;
	}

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
}
