/*
 * Logs the result of the Downjoy logout started by submitUserInfo. None of the three handlers
 * calls the adapter's listener, so the caller is not told whether logout succeeded.
 */
package cn.welleno.sdk.downjoy;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;

class LogoutCallback extends CallbackListener {
    final DownjoySdkAdapter adapter;

    LogoutCallback(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Error error) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_DCN", "Logout onError:" + error.getMessage());
    }

    public void onLogoutError(DownjoyError error) {
        int errorCode = error.getMErrorCode();
        String errorInfo = error.getMErrorMessage();
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_DCN", "onLogoutError:" + errorCode + "|" + errorInfo);
    }

    public void onLogoutSuccess() {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "logout ok");
    }
}
