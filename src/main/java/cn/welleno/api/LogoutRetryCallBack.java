/*
 * Called from the no-network dialog. It reruns GoGameSDK.gameLogout with the same context, user
 * and listener, which checks the network again and may show the dialog once more.
 */
package cn.welleno.api;

import android.content.Context;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

//退出重试
class LogoutRetryCallBack implements RetryCallback {
	final GoGameSDK gameSdk;

	private final Context context;
	private final UserInfo userInfo;
	private final ResultListener listener;
	LogoutRetryCallBack(GoGameSDK gameSdk, Context context, UserInfo userInfo, ResultListener listener) {
		this.gameSdk = gameSdk;
		this.context = context;
		this.userInfo = userInfo;
		this.listener = listener;
	}

	@Override
	public void onRetry() {
		gameSdk.gameLogout(context, userInfo, listener);
	}
}
