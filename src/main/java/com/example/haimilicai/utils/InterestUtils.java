/*
 * Estimates simple interest from string inputs and formats it with two decimals, rounding half up.
 */
package com.example.haimilicai.utils;

import com.ali.fixHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InterestUtils 
{
	static
	{
		fixHelper.fixfunc(new int[]{2222, 1});
	}
	
	public static String calculateInterest(String investAmt, String annualRate, String term)
	{
		Double totalInterest = 0.0;
		DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
		
		// If any input is blank the result is "0.00". Non-numeric input makes Double.valueOf throw
		// NumberFormatException.
		if (!StringUtils.isBlank(investAmt) && !StringUtils.isBlank(annualRate) && !StringUtils.isBlank(term))
		{
			Double principal = Double.valueOf(investAmt);
			Double ar = Double.valueOf(annualRate);
			Double timeLimit = Double.valueOf(term);
			// 12 and 24 months count as 365 and 730 days, and any other term counts as months ×
			// 30, so "6" gives 180 days.
			if ("12".equals(term))
				timeLimit = 365.0;
			else if ("24".equals(term))
				timeLimit = 730.0;
			else 
				timeLimit = timeLimit * 30;
			
			// Simple daily interest: 10000 at rate 8 over "6" gives 10000 × 8 / 100 / 365 × 180 ≈
			// 394.52.
			totalInterest = principal * ar / 100 / 365 * timeLimit;
			
		}
		return decimalFormat.format(make45number(totalInterest, 2));
	}
	
	
	/**
	 * 四舍五入
	 * 
	 * @param f
	 * @return
	 */
	public static double make45number(double f,int length) {
		// new BigDecimal(double) keeps the exact binary value, so 0.125 rounds to 0.13 but 2.675,
		// stored slightly below, rounds to 2.67.
		BigDecimal bd = new BigDecimal(f);
		bd = bd.setScale(length, BigDecimal.ROUND_HALF_UP);
		return bd.doubleValue();
	}
}
