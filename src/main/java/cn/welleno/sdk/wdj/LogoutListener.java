/*
 * Handles the end of a logout started by WdjSdk.submitUserInfo, which also runs before every
 * login; it only writes a debug log and ignores the finish type, so nothing reaches the game.
 */
package cn.welleno.sdk.wdj;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

class LogoutListener implements OnLogoutFinishedListener {
    final WdjSdk sdk;

    LogoutListener(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onLoginFinished(final LogoutFinishType logoutFinishType) {
        // 本次用户登出后执行后的逻辑操作
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "logoutFinishType!");
    }
}
