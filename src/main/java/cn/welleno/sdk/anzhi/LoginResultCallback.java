/*
 * Handles the game server's reply to the session posted by AnzhiSdk.verifySid. On success it
 * copies the server's token, ids, account, login time and session into the SDK's userInfo. It then
 * saves the login time to preferences and reports the account and user id to the game's
 * resultListener. On error, or when the reply has no SDK user id, it reports LOGIN_FAIL_CODE
 * instead.
 */
package cn.welleno.sdk.anzhi;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

/**
 * 安智SDK登录结果回调实现类。
 */
class LoginResultCallback implements UserInfoCallback {
    private final AnzhiSdk sdk;

    LoginResultCallback(AnzhiSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int code, String error) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_AnZhi", "登录失败！返回MSG:" + ResourceIds.getString(sdk.context, "get_user_fail"));
        sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(sdk.context, "get_user_fail"));
        DialogHelper.dismissDialog(sdk.progressDialog);
    }

    @Override
    public void onSuccess(UserAccount account) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        // A null account, or one without an SDK user id, is treated as a failed login.
        if (account == null || !account.hasSdkUserId()) {
            sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(sdk.context, "get_user_fail"));
            return;
        }

        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "登录成功！");
        SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "返回,AnZhiUserID:" + account.getSdkUserId() + ",GoUserID:" + account.getGogameUserId());
        // These setters write into the same userInfo object built in verifySid, so the SDK keeps
        // both the Anzhi session data and the server-issued ids.
        sdk.userInfo.setAccessToken(account.getAccessToken());
        sdk.userInfo.setSdkUserId(account.getSdkUserId());
        sdk.userInfo.setGogameUserId(account.getGogameUserId());
        sdk.userInfo.setGogameUserAccount(account.getGogameUserAccount());
        sdk.userInfo.setLoginTime(account.getLoginTime());
        sdk.userInfo.setSessionId(account.getSessionId());

        PreferenceUtils.savePreference(sdk.context, "INSTALLATION", "LogTime", account.getLoginTime());      // 保存登录时间
        Bundle result = new Bundle();
        result.putString("Account", account.getGogameUserAccount());
        result.putString("UserId", account.getGogameUserId());
        sdk.resultListener.onSuccess(result);
    }
}
