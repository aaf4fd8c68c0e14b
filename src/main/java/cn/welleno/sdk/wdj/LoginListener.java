/*
 * Receives the platform login result and decides whether the login goes on. A cancel, or a missing
 * token or id, ends the login with LOGIN_FAIL_CODE. A complete pair is handed to
 * WdjSdk.requestUserInfo for the server lookup.
 */
package cn.welleno.sdk.wdj;

import android.text.TextUtils;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

/**
 * 登陆接口回调
 */
class LoginListener implements OnLoginFinishedListener {
    final WdjSdk sdk;

    LoginListener(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onLoginFinished(final LoginFinishType finishType, final UnverifiedPlayer unverifiedPlayer) {
        // Every finish type other than CANCEL is treated as a login that produced a player, so the
        // token and id are checked next.
        if (finishType.equals(LoginFinishType.CANCEL)) {
            this.sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "取消登录");
            SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_WDJ", "login cancal");
        } else {
            final String sessionId = unverifiedPlayer.getToken();
            final String id = unverifiedPlayer.getId();
            // TextUtils.isEmpty is also true for null, so an absent token or id fails here.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(id)) {
                SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_WDJ", "sessionId Or uid is null");
                this.sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
            } else {
                SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_WDJ", "login success");
                this.sdk.requestUserInfo(sessionId, id);
            }
        }
    }
}
