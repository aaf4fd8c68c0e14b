/*
 * Handles the reply to the user data report sent by GoGameSDK.submitData. It cancels the shared
 * task, then logs code 1 as success and any other code as an error, passing nothing back to the
 * game.
 */
package cn.welleno.api;

import cn.welleno.sdk.gosdk.task.RequestCallback;
import cn.welleno.sdk.gosdk.util.SdkUtils;

// 数据提交回调结果
class SubmitDataCallBack implements RequestCallback {
	final GoGameSDK gameSdk;
	SubmitDataCallBack(GoGameSDK gameSdk) {
		this.gameSdk = gameSdk;
	}

	@Override
	public void onResult(int code, String msg) {
		gameSdk.goSdkTask.cancel();
		if (code == 1) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, GoGameSDK.TAG,
					"SubmitData Success!code=" + code + ",msg=" + msg);
		} else {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, GoGameSDK.TAG,
					"SubmitData is Fail!code=" + code + ",msg=" + msg);
		}
	}
}
