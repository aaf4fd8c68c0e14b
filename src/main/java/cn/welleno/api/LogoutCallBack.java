/*
 * Runs GoGameSDK.gameLogout with the saved context, user and listener once an adapter that shows
 * its own logout prompt calls back. The code and message it receives are ignored.
 */
package cn.welleno.api;

import android.content.Context;

// 注销回调接口
class LogoutCallBack implements SDKCallBackListener {
	final GoGameSDK gameSdk;
	private final Context context;
	private final UserInfo userInfo;
	private final ResultListener listener;
	LogoutCallBack(GoGameSDK gameSdk, Context context, UserInfo userInfo, ResultListener listener) {
		this.gameSdk = gameSdk;
		this.context = context;
		this.userInfo = userInfo;
		this.listener = listener;
	}

	@Override
	public void onCallBack(int code, String msg) {
		
		gameSdk.gameLogout(context, userInfo, listener);
	}
}
