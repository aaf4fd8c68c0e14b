/*
 * Handles the server's account reply after a platform login. On success it copies the account into
 * the SDK's loginRequest, saves the login time and reports the account and user id to the game. On
 * an error, or on an account without a platform user id, it reports LOGIN_FAIL_CODE. Both paths
 * close the progress dialog opened by showProgress.
 */
package cn.welleno.sdk.wdj;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.dialog.DialogHelper;

class WdjLoginCallback implements UserInfoCallback {
    final WdjSdk sdk;

    WdjLoginCallback(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onError(final int code, final String msg) {
        // The server's code and msg are discarded, and the game always gets the localized
        // get_user_fail text.
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_WDJ", "登录失败！返回MSG:" + ResourceIds.getString(this.sdk.context, "get_user_fail"));
        this.sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(this.sdk.context, "get_user_fail"));
        DialogHelper.dismissDialog(this.sdk.progressDialog);

    }

    @Override
    public void onSuccess(final UserAccount account) {
        DialogHelper.dismissDialog(this.sdk.progressDialog);

        if (account == null || !account.hasSdkUserId()) {
            this.sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(this.sdk.context, "get_user_fail"));
        } else {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "登录成功！返回,WDJUserID:" + account.getSdkUserId() + ",GoUserID:" + account.getGogameUserId());
            // These calls overwrite the session and ids set in requestUserInfo with the server's
            // values.
            this.sdk.loginRequest.setSdkUserId(account.getSdkUserId());
            this.sdk.loginRequest.setGogameUserId(account.getGogameUserId());
            this.sdk.loginRequest.setGogameUserAccount(account.getGogameUserAccount());
            this.sdk.loginRequest.setLoginTime(account.getLoginTime());
            this.sdk.loginRequest.setSessionId(account.getSessionId());
            PreferenceUtils.savePreference(this.sdk.context, "INSTALLATION", "LogTime", account.getLoginTime());
            final Bundle bundle = new Bundle();
            bundle.putString("Account", account.getGogameUserAccount());
            bundle.putString("UserId", account.getGogameUserId());
            this.sdk.resultListener.onSuccess(bundle);
        }

    }
}
