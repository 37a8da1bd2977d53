package com.example.haimilicai.models.my;

import java.io.Serializable;

/**
 * A coupon of the user's: an interest coupon ("1") or a voucher ("2"). validStatus "1" when it
 * may be used for the purchase the list was asked for. Serializable: the coupon list hands the
 * chosen one back to the product detail.
 */
public class CouponInfo implements Serializable {

	private String couponId;
	private String couponType;
	private String couponMoney;
	private String minInvestMoney;
	private String minTerm;
	private String validDays;
	private String endDate;
	private String validStatus;

	public String getCouponId() {
		return couponId;
	}

	public String getCouponType() {
		return couponType;
	}

	public String getCouponMoney() {
		return couponMoney;
	}

	public String getMinInvestMoney() {
		return minInvestMoney;
	}

	public String getMinTerm() {
		return minTerm;
	}

	public String getValidDays() {
		return validDays;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getValidStatus() {
		return validStatus;
	}
}
