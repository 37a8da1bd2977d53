/*
 * Hashes a string to the 32-character lower-case hex MD5 of its UTF-8 bytes.
 */
package com.example.haimilicai.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/** Lower-case hex MD5 of the UTF-8 bytes. */
	public static String Md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// & 0xff makes the byte unsigned, so -1 prints "ff", and %02x pads 10 to "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			// Java platforms must provide both MD5 and UTF-8, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}
}
