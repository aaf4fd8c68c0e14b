/*
 * Handles the server reply to the logout request sent by GoGameSDK.gameLogout.
 */
package cn.welleno.api;

import cn.welleno.sdk.gosdk.task.RequestCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

//退出时，结果处理接口
class LogoutResultCallBack implements RequestCallback {
	final GoGameSDK gameSdk;

	private final ResultListener listener;
	LogoutResultCallBack(GoGameSDK gameSdk, ResultListener listener) {
		this.gameSdk = gameSdk;
		this.listener = listener;
	}

	@Override
	public void onResult(int code, String msg) {
		// Cancels the shared task before the code is read, for every reply.
		gameSdk.goSdkTask.cancel();
		// Code 1 reports success and sets isLogout, which blocks later logout calls until the next
		// login. Code 2 passes the code and message to onFailture. Any other code reaches neither
		// method.
		if (code == 1) {
			listener.onSuccess(null);
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, GoGameSDK.TAG, "GoGame logout Success!");
			gameSdk.isLogout = true;
		} else if (code == 2) {
			listener.onFailture(code, msg);
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, GoGameSDK.TAG, "GoGame logout Fail!FailMsg=" + msg);
		}
	}
}
