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
}
