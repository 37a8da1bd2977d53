package com.example.haimilicai.models.my;

/**
 * A coupon of the user's: an interest coupon ("1") or a voucher ("2").
 */
public class CouponInfo {

	private String couponId;
	private String couponType;
	private String couponMoney;
	private String minInvestMoney;
	private String endDate;
}
