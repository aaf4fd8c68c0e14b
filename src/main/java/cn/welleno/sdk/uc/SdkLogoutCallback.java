/*
 * Wraps the game's listener for the logout dialog: only GAME_LOGOUT_CODE is acted on, and any
 * other code is dropped without reaching the wrapped listener.
 */
package cn.welleno.sdk.uc;

import cn.welleno.api.Contants;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.sdk.gosdk.util.SdkUtils;

final class SdkLogoutCallback implements SDKCallBackListener {
    final UcSdkAdapter adapter;
	private final SDKCallBackListener listener;

	SdkLogoutCallback(UcSdkAdapter adapter, SDKCallBackListener listener) {
        this.adapter = adapter;
		this.listener = listener;
    }

	@Override
	public void onCallBack(int statusCode, String data) {
		// 2007: the player chose to log out
		if (statusCode == Contants.GAME_LOGOUT_CODE) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "UC Game Logout");
			// The SDK logout and the loggedIn reset happen before the game's listener is told.
			adapter.ucLogout();
			listener.onCallBack(statusCode, data);
		}
	}

}
