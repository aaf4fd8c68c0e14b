/*
 * Handles the backend's reply to fetchUserInfo and finishes the login flow. A reply with an SDK
 * user id has its account fields copied into the adapter's userInfoRequest, its login time saved
 * in preferences, and its account and user id passed to the listener. Every other outcome reports
 * LOGIN_FAIL_CODE with the local get_user_fail string.
 */
package cn.welleno.sdk.downjoy;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class UserInfoResultCallback implements UserInfoCallback {
    final DownjoySdkAdapter adapter;

    UserInfoResultCallback(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The server's errorCode and msg are neither logged nor passed on; the log and the
        // listener both get the get_user_fail string.
        SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_DCN", "登录失败！返回MSG:" + ResourceIds.getString(this.adapter.context, "get_user_fail"));
        this.adapter.listener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(this.adapter.context, "get_user_fail"));
        // Here the dialog is dismissed after the listener runs, while onSuccess dismisses it
        // first.
        DialogHelper.dismissDialog(this.adapter.progressDialog);
    }

    @Override
    public void onSuccess(UserAccount userInfo) {
        DialogHelper.dismissDialog(this.adapter.progressDialog);
        // A reply without an SDK user id counts as a failed login, even though the request itself
        // succeeded.
        if (userInfo != null && userInfo.hasSdkUserId()) {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_INFO, "GameSDK_DCN", "登录成功！返回,DCNUserID:" + userInfo.getSdkUserId() + ",GoUserID:" + userInfo.getGogameUserId());
            // Copying into userInfoRequest keeps the returned session and ids on the adapter for
            // later use.
            this.adapter.userInfoRequest.setSdkUserId(userInfo.getSdkUserId());
            this.adapter.userInfoRequest.setGogameUserId(userInfo.getGogameUserId());
            this.adapter.userInfoRequest.setGogameUserAccount(userInfo.getGogameUserAccount());
            this.adapter.userInfoRequest.setLoginTime(userInfo.getLoginTime());
            this.adapter.userInfoRequest.setSessionId(userInfo.getSessionId());
            PreferenceUtils.savePreference(this.adapter.context, "INSTALLATION", "LogTime", userInfo.getLoginTime());
            Bundle data = new Bundle();
            // Only the account and user id reach the caller; the SDK user id stays in
            // userInfoRequest.
            data.putString("Account", userInfo.getGogameUserAccount());
            data.putString("UserId", userInfo.getGogameUserId());
            this.adapter.listener.onSuccess(data);
        } else {
            this.adapter.listener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(this.adapter.context, "get_user_fail"));
        }

    }
}
