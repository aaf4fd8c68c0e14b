/*
 * Starts a background download as soon as it is constructed and reports progress only through the
 * static CUR_STATE, which callers poll. The saved file sits in the app's files directory.
 */
package com.zendano.api;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 游戏升级：在后台线程把升级URL下载到应用的files目录
 * */
public class UpdateGameManager {
	
	// 升级状态：0 进行中，1 已保存，-1 失败
	public static volatile int CUR_STATE = 0;
	
	// 上下文
	private Context context;
	
	// 升级URL
	private String url;
	
	public UpdateGameManager(Context context, String url) {
		this.context = context;
		this.url = url;
		// CUR_STATE is shared by all instances, so a new manager resets it to 0; volatile makes
		// the worker's later writes visible to a polling thread.
		CUR_STATE = 0;
		new Thread(new Runnable() {
			@Override
			public void run() {
				download();
			}
		}).start();
	}
	
	/**
	 * 下载文件，HttpURLConnection使用JVM的代理设置
	 * */
	private void download() {
		HttpURLConnection connection = null;
		try {
			String name = url.substring(url.lastIndexOf('/') + 1);
			if (name.equals("")) {
				name = "update";
			}
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Any code other than exactly 200, including other 2xx codes, sets -1 without writing
			// a file.
			if (connection.getResponseCode() != 200) {
				CUR_STATE = -1;
				return;
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name));
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} finally {
				out.close();
				in.close();
			}
			CUR_STATE = 1;
		} catch (Exception e) {
			e.printStackTrace();
			CUR_STATE = -1;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
