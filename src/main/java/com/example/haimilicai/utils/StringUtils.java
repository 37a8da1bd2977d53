package com.example.haimilicai.utils;

public class StringUtils {

	/** null or "" */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** null, "" or white space only */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}
}
