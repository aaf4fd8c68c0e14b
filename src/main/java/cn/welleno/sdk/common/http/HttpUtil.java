/*
 * Opens POST connections that send JSON, closes them, and reads response streams into bytes or a
 * String. Each method reports failure by printing the exception and returning null, and does not
 * throw, so every caller must check for null.
 */
package cn.welleno.sdk.common.http;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpUtil {

	
	/**
	 * Returns null for a malformed URL or for an I/O failure while setting up or connecting.
	 * Otherwise it returns a connection that is already connected, with 10-second connect and read
	 * timeouts.
	 */
	public static HttpURLConnection openConnection(String url) {
		HttpURLConnection connection = null;
		URL url2 = null;
		try {
			url2 = new URL(url);
		} catch (MalformedURLException e) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Http", "HttpUtil||构建URL对象出现异常-MalformedURLException：无效的URL地址(" + url + ")");
			e.printStackTrace();
		}
		if (url2 != null) {
			try {
				connection = (HttpURLConnection) url2.openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.setRequestMethod("POST");
				connection.setUseCaches(false);
				connection.setInstanceFollowRedirects(true);
		        connection.setRequestProperty("User-Agent", "Fiddler");
				connection.setRequestProperty("Content-Type", "application/json");
				// Connecting here means connection errors appear in this method as a null return,
				// before any body is written.
				connection.connect();
			} catch (ProtocolException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}

		}
		return connection;
	}
	
	/**
	 * Closes the output stream first, then disconnects.
	 */
	public static void closeQuietly(HttpURLConnection connection, DataOutputStream dos) {
		try {
			if (dos != null) {
				dos.close();
			}
			if (connection != null) {
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Reads in 1024-byte chunks until read returns -1. For example, a 2500-byte body arrives as
	 * 1024, 1024 and 452 bytes. This method does not close the input stream.
	 */
	public static byte[] readBytes(InputStream is) {
		byte[] buf = null;
		try {
			buf = new byte[1024];
			int len = 0;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			while ((len = is.read(buf)) != -1) {
				baos.write(buf, 0, len);
			}
			baos.close();
			// The scratch buffer is replaced by the gathered bytes, so its length equals the bytes
			// read, and an empty stream gives an empty array.
			buf = baos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			buf = null;
		}
		return buf;
	}
	
	public static String readString(InputStream is) {
		// The bytes are decoded with the platform default charset, and a failed read gives null.
		byte[] bytes = readBytes(is);
		return bytes == null ? null : new String(bytes);
	}
	
}
