/*
 * Handles the server's reply to the account activation request sent by
 * NdSdkAdapter.activateAccount. On success it closes the progress dialog and copies the returned
 * ids, account, login time and session id into the adapter's shared loginRequest. It then saves
 * the login time and passes the account and user id to the adapter's resultListener in a Bundle.
 * An error, or a reply without an SDK user id, is reported as LOGIN_FAIL_CODE instead.
 */
package cn.welleno.sdk.nd;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.dialog.DialogHelper;

class LoginResultHandler implements UserInfoCallback {
    final NdSdkAdapter sdk;

    LoginResultHandler(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int errcode, String errmsg) {
        // The logged and reported message both come from the get_user_fail string resource. The
        // server's errcode and errmsg are not passed on.
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_91", "登录失败！返回MSG:" + ResourceIds.getString(sdk.context, "get_user_fail"));
        sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(sdk.context, "get_user_fail"));
        DialogHelper.dismissDialog(sdk.progressDialog);
    }

    @Override
    public void onSuccess(UserAccount userAccount) {
        DialogHelper.dismissDialog(sdk.progressDialog);
        // A null account, or one without an SDK user id, counts as a failed login and is reported
        // with the same code and message as onError.
        if (userAccount != null && userAccount.hasSdkUserId()) {
            SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_91",
                    "登录成功！返回,91UserID:" + userAccount.getSdkUserId()
                            + ",GoUserID:" + userAccount.getGogameUserId());
            sdk.loginRequest.setSdkUserId(userAccount.getSdkUserId());
            sdk.loginRequest.setGogameUserId(userAccount.getGogameUserId());
            //如果用户登录成功的话，将GoGame用户账户号赋予用户变量
            sdk.loginRequest.setGogameUserAccount(userAccount.getGogameUserAccount());
            /*
            将上次登录时间记录到SharedPreference
            */
            sdk.loginRequest.setLoginTime(userAccount.getLoginTime());
            sdk.loginRequest.setSessionId(userAccount.getSessionId());
            // Stored under the INSTALLATION preferences with key LogTime, so the last login time
            // persists outside this object.
            PreferenceUtils.savePreference(sdk.context, "INSTALLATION", "LogTime", userAccount.getLoginTime());
            Bundle bundle = new Bundle();
            bundle.putString("Account", userAccount.getGogameUserAccount());
            bundle.putString("UserId", userAccount.getGogameUserId());
            sdk.resultListener.onSuccess(bundle);
        } else {
            sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(sdk.context, "get_user_fail"));
        }
    }
}
