/*
 * Handles the server reply to the activation request sent by GoGameSDK.gameActivation. Reply code
 * 1 records activation in the INSTALLATION preferences, so later start-ups skip the request. Code
 * 2 warns the user, and other codes are ignored.
 */
package cn.welleno.api;

import android.content.Context;

import cn.welleno.sdk.gosdk.task.RequestCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.SdkUtils;

// 激活接口之后监听
class ActivationCallBack implements RequestCallback {
	final GoGameSDK gameSdk;
	private final Context context;
	ActivationCallBack(GoGameSDK gameSdk, Context context) {
		this.gameSdk = gameSdk;
		this.context = context;
	}

	@Override
	public void onResult(int code, String code2) {
		if (code == 1) {
			// Stores the string "1". isGameActivation only checks that this key exists, not what
			// it holds.
			PreferenceUtils.savePreference(context, "INSTALLATION", "code",
					String.valueOf(code));
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, GoGameSDK.TAG, "成功激活游戏");
		} else if (code == 2) {
			SdkUtils.showToast(context, "APP激活失败！您的APP未授权！请检查APPID与APPKEY！");
		}
	}
}
