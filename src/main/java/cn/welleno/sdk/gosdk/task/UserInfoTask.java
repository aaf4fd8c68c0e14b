/*
 * Fetches user info over HTTP, one request per instance at a time. execute cancels any earlier
 * request, then starts an HttpTask whose UserInfoTaskCallback turns the reply into a LoginRequest
 * or an error for the UserInfoCallback.
 */
package cn.welleno.sdk.gosdk.task;

import android.content.Context;

import cn.welleno.sdk.common.http.HttpCallback;
import cn.welleno.sdk.common.http.HttpTask;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class UserInfoTask {
	/**
	 * Package-private so UserInfoTaskCallback can reset it to null when the request ends.
	 */
	HttpTask httpTask;

	public static UserInfoTask create() {
		return new UserInfoTask();
	}

	public void execute(Context context, String url, String jsonData,
			final UserInfoCallback callback) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"UserInfoTask||doRequest,url=" + url);
		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"UserInfoTask||doRequest,jsonData=" + jsonData);

		if (httpTask != null) {
			httpTask.cancel(true);
		}
		httpTask = new HttpTask(context);
		
		HttpCallback cb = new UserInfoTaskCallback(this, callback);
		httpTask.start(url, jsonData, cb);
	}

	public boolean cancel() {
		boolean cancelled = false;
		// Returns false when nothing is in flight.
		if (httpTask != null) {
			cancelled = httpTask.cancel(true);
		}
		return cancelled;
	}

}
