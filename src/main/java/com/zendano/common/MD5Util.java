/*
 * Returns the MD5 digest of a string as uppercase hex, or null if hashing throws.
 */
package com.zendano.common;

import java.security.MessageDigest;

/**
 * Md5签名
 *
 */
public class MD5Util {

	/**
	 * 传入参数字符串，返回一个32位的MD5加密后字符串
	 */
	public static final String MD5(String s) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9','A', 'B', 'C', 'D', 'E', 'F' };
		
		try {
			// getBytes uses the platform default charset, so non-ASCII input hashes by that
			// encoding.
			byte[] strTemp = s.getBytes();
			
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			// MD5 yields 16 bytes, which gives 32 hex chars.
			int j = md.length;
			char[] str = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) { 
				byte byte0 = md[i];
				// The high nibble comes first; byte 0xA3 gives "A" then "3". The mask removes the
				// sign bits kept by promotion to int.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf]; 
				str[k++] = hexDigits[byte0 & 0xf]; 
			}
			return new String(str); 
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
