/*
 * Runs one user-info HTTP request at a time and hands the result to a UserInfoCallback through
 * UserInfoTaskListener.
 */
package cn.welleno.sdk.common.user;

import android.content.Context;

import cn.welleno.sdk.common.http.HttpTask;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class UserInfoTask {

	/**
	 * Package-visible so the listener can reset it to null once the request finishes or is
	 * cancelled.
	 */
	HttpTask httpTask;

	public static UserInfoTask newInstance() {
		return new UserInfoTask();
	}

	/**
	 * Returns false when no request is held.
	 */
	public boolean cancel() {
		return httpTask != null ? httpTask.cancel(true) : false;
	}

	public void request(Context context, final String url, String jsonData, final UserInfoCallback callback) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task", "UserInfoTask||doRequest,url=" + url);
		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",	"UserInfoTask||doRequest,jsonData=" + jsonData);
		// Any earlier request still held is cancelled before the new one starts.
		if (httpTask != null) {
			httpTask.cancel(true);
		}
		httpTask = new HttpTask(context);
		httpTask.start(url, jsonData, new UserInfoTaskListener(this, callback));
	}
}
