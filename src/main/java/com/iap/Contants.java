/*
 * Holds the app id and key that GameApplication passes to SDK init and LoginActivity hashes into
 * the ticket.
 */
package com.iap;

public class Contants {

	// 应用id
	public static String appId = "YOUR_APP_ID";
	// 密钥
	public static String appKey = "YOUR_APP_KEY";
}
