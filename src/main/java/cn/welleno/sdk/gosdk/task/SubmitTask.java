/*
 * Uploads the player's game profile to a fixed endpoint. submit checks the connection and the user
 * info, builds a LoginRequest from the SdkConfig ids and the UserInfo fields, signs it with the
 * app key and serializes it to JSON. It then posts it through an HttpTask, cancelling any earlier
 * upload still running. SubmitTaskCallback parses the reply for the SubmitCallback.
 */
package cn.welleno.sdk.gosdk.task;

import android.content.Context;

import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.http.HttpCallback;
import cn.welleno.sdk.common.http.HttpTask;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class SubmitTask {
	HttpTask httpTask;
	private LoginRequest submitData;

	public static SubmitTask create() {
		return new SubmitTask();
	}

	public void submit(Context context, UserInfo info, SdkConfig sdkConfig,
			final SubmitCallback callback) {
		// On both early returns the callback is never called, so the caller gets no result, only a
		// log line.
		if (!NetworkUtils.isNetworkConnected(context)) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Task",
					"submitData fail！network not connect!");
			return;
		}
		if (info == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_Task",
					"submitData fail！userInfo is null!");
			return;
		}
		submitData = new LoginRequest(sdkConfig.getGoAppId(),
				sdkConfig.getChannelId(), String.valueOf(sdkConfig.getUseSdk()));
		submitData.setUserId(info.getUserId());
		String nickName = info.getNickName();
		// A null nickname is sent as "Default".
		submitData.setNickName(null == nickName ? "Default" : nickName);
		submitData.setGameGrade(String.valueOf(info.getGame_grade()));
		submitData.setZoneId(info.getZoneId());
		submitData.setZoneName(info.getZoneName());

		// The request is signed with the "SUBMITDATA" tag and the app key, after every field is
		// set and before serialization.
		submitData.computeSign("SUBMITDATA", sdkConfig.getGoAppKey());

		String jsonData = submitData.toJsonString();

		String url = "http://203.0.113.10/GGame/interface_v2.php?c=IGoGame&m=ISaveGameInfo";

		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"GoSDKTask||doRequest,url=" + url);
		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"GoSDKTask||doRequest,jsonData=" + jsonData);

		// A new upload replaces any that is still running.
		if (httpTask != null) {
			httpTask.cancel(true);
		}
		httpTask = new HttpTask(context);

		HttpCallback cb = new SubmitTaskCallback(this, callback);
		httpTask.start(url, jsonData, cb);
	}
}
