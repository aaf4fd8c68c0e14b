/*
 * Stateless static helpers used across the SDK for logging, UI feedback, hashing, input checks,
 * and reading configuration from assets and manifest meta-data. Logging goes through two separate
 * switches, GoGameSDK.isDebugLog() and SdkConfig.isDebugLogEnabled(); both end in one private
 * method that picks the Log priority from a level string.
 */
package cn.welleno.sdk.gosdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import cn.welleno.api.GoGameSDK;
import cn.welleno.sdk.common.SdkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Properties;
import java.util.regex.Pattern;

public class SdkUtils {
	public static final String LEVEL_DEBUG = "debug";
	public static final String LEVEL_INFO = "info";
	public static final String LEVEL_ERROR = "error";

	/**
	 * Logs when the SDK's debug log is on (GoGameSDK.isDebugLog()).
	 */
	public static void logIfDebug(String level, String tag, String msg) {
		if (GoGameSDK.isDebugLog()) {
			log(level, tag, msg);
		}
	}

	/**
	 * Logs values and replies, only when sdk.properties carried the debug marker.
	 */
	public static void logIfEnabled(String level, String tag, String msg) {
		if (SdkConfig.isDebugLogEnabled()) {
			log(level, tag, msg);
		}
	}

	/**
	 * Any level other than LEVEL_ERROR or LEVEL_INFO, null included, is logged at debug priority.
	 */
	private static void log(String level, String tag, String msg) {
		if (LEVEL_ERROR.equals(level)) {
			Log.e(tag, String.valueOf(msg));
		} else if (LEVEL_INFO.equals(level)) {
			Log.i(tag, String.valueOf(msg));
		} else {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static boolean isLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * MD5 of the text's UTF-8 bytes as lower-case hex.
	 */
	public static String md5(String text) {
		try {
			// Java platforms must support UTF-8 and MD5, so the checked exceptions are not
			// expected; any exception, including a NullPointerException for null text, is rethrown
			// as IllegalStateException.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff maps the signed byte to 0..255, so %02x prints exactly two digits: byte
				// -1 prints "ff" and byte 10 prints "0a". The result is always 32 characters long.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * MD5 of the device id (Settings.Secure.ANDROID_ID).
	 */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A null ANDROID_ID is replaced by the empty string before hashing, so md5 never sees
		// null, and every such device gets one identical value.
		return md5(id != null ? id : "");
	}

	public static boolean isValidEmail(String email) {
		return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
	}

	public static boolean containsChinese(String text) {
		return Pattern.compile("[\u4e00-\u9fa5]").matcher(text).find();
	}

	/**
	 * Reads a properties file from the assets; null when it is absent.
	 */
	public static Properties loadProperties(Context context, String name) {
		InputStream in = null;
		try {
			in = context.getAssets().open(name);
			Properties properties = new Properties();
			properties.load(in);
			return properties;
		} catch (IOException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
	}

	/**
	 * The application meta-data value under key as text; "" when absent.
	 */
	public static String getChannel(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			if (metaData != null && metaData.get(key) != null) {
				return String.valueOf(metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			// ignored
		}
		// Reached for a missing key, for missing meta-data, and after NameNotFoundException, so
		// callers always get a non-null string.
		return "";
	}
}
