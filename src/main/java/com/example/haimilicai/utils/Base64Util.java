/*
 * Encodes to Base64 as one line without breaks (NO_WRAP), and decodes standard Base64 with the
 * default flags.
 */
package com.example.haimilicai.utils;

import android.util.Base64;

public class Base64Util {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String str) {
		return Base64.decode(str, Base64.DEFAULT);
	}
}
