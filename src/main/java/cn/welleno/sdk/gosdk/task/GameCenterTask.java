/*
 * Sends game center requests one at a time and stores a successful result. execute cancels any
 * request still in flight and starts a new HttpTask with a GameCenterTaskCallback. That callback
 * reports the state code and, on success, calls saveGameCenterInfo, which puts the parsed
 * GameCenterInfo into the shared ObjectStore under the "GameCenterInfo" key.
 */
package cn.welleno.sdk.gosdk.task;

import android.content.Context;

import org.json.JSONObject;

import cn.welleno.sdk.common.http.HttpCallback;
import cn.welleno.sdk.common.http.HttpTask;
import cn.welleno.sdk.gosdk.model.GameCenterInfo;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class GameCenterTask {
	/**
	 * Package-private so the callback can reset it. Null means no request is in flight.
	 */
	HttpTask httpTask;
	private Context context;

	public static GameCenterTask create() {
		return new GameCenterTask();
	}

	public void execute(Context context, String url, String jsonData,
			final RequestCallback callback) {
		this.context = context;
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"GoSDKTask||doRequest,url=" + url);
		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"GoSDKTask||doRequest,jsonData=" + jsonData);

		// A new call replaces the earlier request rather than waiting for its result.
		if (httpTask != null) {
			httpTask.cancel(true);
		}
		httpTask = new HttpTask(context);

		HttpCallback cb = new GameCenterTaskCallback(this, callback);
		httpTask.start(url, jsonData, cb);
	}

	public void saveGameCenterInfo(JSONObject data) {
        GameCenterInfo info = GameCenterInfo.fromJson(data);
		ObjectStore.getInstance().put("GameCenterInfo", info);


		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"saveData and to GameCenterInfo!");
	}

	public boolean cancel() {
		boolean cancelled = false;
		// Returns false when nothing is in flight, and otherwise whatever HttpTask.cancel reports.
		if (httpTask != null) {
			cancelled = httpTask.cancel(true);
		}
		return cancelled;
	}
}
