/*
 * Receives the Downjoy login result for DownjoySdkAdapter. Success with both a token and a member
 * id goes on to fetchUserInfo; every other outcome reports LOGIN_FAIL_CODE with the same failure
 * message to the adapter's current listener.
 */
package cn.welleno.sdk.downjoy;

import android.os.Bundle;
import android.text.TextUtils;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;

class LoginCallback extends CallbackListener {
    final DownjoySdkAdapter adapter;

    LoginCallback(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Error error) {
        String errorInfo = error.getMessage();
        SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "onError:" + errorInfo);
        // The SDK's error text is only logged; the listener always gets the fixed failure message.
        this.adapter.listener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
    }

    public void onLoginError(DownjoyError error) {
        int errorCode = error.getMErrorCode();
        String errorInfo = error.getMErrorMessage();
        SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "onLoginError:" + errorCode + "|" + errorInfo);
        this.adapter.listener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
    }

    public void onLoginSuccess(Bundle value) {
        // The four Bundle keys are read from the Downjoy login result; username and nickname are
        // only logged.
        String mid = value.getString("dj_mid");
        String username = value.getString("dj_username");
        String nickname = value.getString("dj_nickname");
        String token = value.getString("dj_token");
        SdkUtils.logIfEnabled(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "mid:" + mid + " username:" + username + " nickname:" + nickname);
        // TextUtils.isEmpty treats null and "" the same, so a missing or blank token or member id
        // fails the login.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(mid)) {
            this.adapter.fetchUserInfo(token, mid);
        } else {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_DCN", "token Or memberId is null");
            this.adapter.listener.onFailture(Contants.LOGIN_FAIL_CODE, "用户登录失败");
        }

    }
}
