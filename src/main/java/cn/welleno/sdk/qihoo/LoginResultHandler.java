/*
 * Receives the outcome of the account lookup started by fetchUserInfo and turns it into the
 * caller's login result. On success it copies the server's account fields into the shared
 * loginInfo, and reports the platform account and id. buildPayOrder later reads the token and ids
 * from loginInfo. Every other outcome reports LOGIN_FAIL_CODE.
 */
package cn.welleno.sdk.qihoo;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class LoginResultHandler implements UserInfoCallback {
    final Qihoo360Sdk sdk;

    LoginResultHandler(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_360", "登录失败！返回MSG:" + ResourceIds.getString(sdk.context, "get_user_fail"));
        sdk.listener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(sdk.context, "get_user_fail"));
        DialogHelper.dismissDialog(sdk.progressDialog);
    }

    @Override
    public void onSuccess(UserAccount account) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        // A non-null account without an SDK user id still counts as a failure. The progress dialog
        // was already dismissed, so only the listener is told.
        if (account != null && account.hasSdkUserId()) {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "登录成功！");
            SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "返回,360UserID:" + account.getSdkUserId() + ",GoUserID:"
                    + account.getGogameUserId());
            // loginInfo is the object fetchUserInfo built before sending the request. Its session
            // id, set there from the authorization code, is replaced here by the server's value.
            sdk.loginInfo.setAccessToken(account.getAccessToken());
            sdk.loginInfo.setSdkUserId(account.getSdkUserId());
            sdk.loginInfo.setGogameUserId(account.getGogameUserId());
            sdk.loginInfo.setGogameUserAccount(account.getGogameUserAccount());
            sdk.loginInfo.setLoginTime(account.getLoginTime());
            sdk.loginInfo.setSessionId(account.getSessionId());
            // The login time is also persisted, in preference file INSTALLATION under key LogTime.
            PreferenceUtils.savePreference(sdk.context, "INSTALLATION",
                    "LogTime", account.getLoginTime());

            Bundle results = new Bundle();
            results.putString("Account", account.getGogameUserAccount());
            results.putString("UserId", account.getGogameUserId());
            sdk.listener.onSuccess(results);
        } else {
            sdk.listener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(sdk.context, "get_user_fail"));
        }
    }
}
