/*
 * Logs each logout notification from the channel SDK, then routes it by status code to an action
 * on UcSdkAdapter.
 */
package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class LogoutNotifyCallback implements UCCallbackListener<String> {
    final UcSdkAdapter sdk;

    LogoutNotifyCallback(final UcSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    public void onLogoutResult(final int statusCode, final String data) {
        // data + statusCode joins as text, so data "ok" with code -2 gives "ok-2", and a null data
        // gives "null-2".
        final String info = "游戏接收到用户退出通知。" + (data + statusCode);
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", info);
        // Each code is tested on its own; only -10, -11, 0 and -2 trigger an action, and any other
        // code is only logged.
        if (statusCode == -10) {
            this.sdk.initSdk();
        }
        if (statusCode == -11) {
            this.sdk.onInitSucceeded();
        }
        if (statusCode == 0) {
            this.sdk.hideFloatButton();
        }
        if (statusCode == -2) {
            this.sdk.ucLogout();
        }
    }

    @Override
    public void callback(final int statusCode, final String data) {
        this.onLogoutResult(statusCode, data);
    }

}
