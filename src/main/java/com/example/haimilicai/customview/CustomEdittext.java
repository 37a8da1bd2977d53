/*
 * Checks an 18-character ID string: first its form, year 18xx to 20xx, month 01 to 12, day 01 to
 * 31, then its weighted check character.
 */
package com.example.haimilicai.customview;

import java.util.regex.Pattern;

public class CustomEdittext {

	private static final Pattern ID_NUMBER = Pattern.compile(
			"^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
	private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String CHECK_CODES = "10X98765432";

	/** An 18-digit resident ID number: its form, its date and its check digit. */
	public static boolean isIDNumber(String idNumber) {
		if (idNumber == null || !ID_NUMBER.matcher(idNumber).matches()) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
		}
		// For example, a weighted sum of 123 gives 123 % 11 = 2 and expects 'X', with lowercase x
		// also accepted.
		return Character.toUpperCase(idNumber.charAt(17)) == CHECK_CODES.charAt(sum % 11);
	}
}
