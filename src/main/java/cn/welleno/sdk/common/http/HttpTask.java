/*
 * Sends one POST body to a URL on a background thread and hands the reply to an HttpCallback on
 * the main thread. HttpUtil opens, reads and closes each connection. doInBackground tries up to
 * three times. onPostExecute routes the result through deliverResult, and cancellation goes to
 * onCancelled instead, so the callback fires at most once and is then dropped.
 */
package cn.welleno.sdk.common.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

public class HttpTask extends AsyncTask<String, Integer, String> {
	private HttpCallback callback;
	private Context context;
	/**
	 * Counts attempts across the loop and is never reset, so one task makes at most three
	 * attempts.
	 */
	private int mRetryCount = 0;

	public HttpTask(Context context) {
		this.context = context;
	}

	/**
	 * AsyncTask allows execute only once per instance, so each request needs a new HttpTask.
	 */
	public void start(String url, String msg, HttpCallback callback) {
		this.callback = callback;

		execute(url, msg);
	}
	
	@Override
	protected String doInBackground(String... params) {
		String result = null;
		DataOutputStream dos = null;
		HttpURLConnection connection = null;
		// up to three attempts until a response is received
		while (result == null && mRetryCount < 3){
			if (isCancelled())
				return null;
			String url = params[0];
			String msg = params[1];
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "HttpTask||mRetryCount=" +mRetryCount);
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "HttpTask||request=" + url);
			try {
				connection = HttpUtil.openConnection(url);
				// A null connection still counts as an attempt, and the loop tries again.
				if (connection != null && !isCancelled()) {
					dos = new DataOutputStream(connection.getOutputStream());
					dos.write(msg.getBytes());
					
					dos.flush();
					SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "HttpTask||msg has send");
					int code = connection.getResponseCode();
					// A 200 body ends the loop. A 500 gives the string "500", which also ends it.
					// Any other code leaves result null and is retried.
					if (code == 200) {
						String res = HttpUtil.readString(connection.getInputStream());
						SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "HttpTask||code=200,respone=" + res);
						result = res;
					}else if (code==500){
						SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Task", "HttpTask||code=" + code);
						result="500";
					}else{
						SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Task", "HttpTask||code=" + code);
					}
				}
				mRetryCount++;
			} catch (SocketTimeoutException e) {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Task", "HttpTask||SocketTimeoutException,读取超时异常：" );
				result = null;
				mRetryCount++;
			} catch (ConnectException e) {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Task", "HttpTask||SocketTimeoutException,连接超时异常：");
				// A ConnectException stops the loop at once with no further attempts, and result
				// stays null.
				break;

			} catch (IOException e) {
				e.printStackTrace();
				result = null;
				mRetryCount++;
			} finally {
				// Runs after every attempt, so each retry opens a new connection.
				HttpUtil.closeQuietly(connection, dos);
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		deliverResult(result);
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (callback != null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "HttpTask||onCancelled");
			callback.onCancelled();
			callback = null;
		}
	}

	/**
	 * Skipped once the task is cancelled, because onCancelled notifies the callback in that case.
	 * Setting callback to null keeps a second call from delivering again.
	 */
	protected void deliverResult(String result) {
		if (callback != null && !isCancelled()) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "HttpTask||onResponse");
			Log.d("GameSDK_Task", toString()+"||onResponse");
			callback.onResponse(result);
			callback = null;
		}
	}
	
}
