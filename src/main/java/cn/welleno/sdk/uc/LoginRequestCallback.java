/*
 * Completes login after the server lookup: on success it copies the returned account fields into
 * the adapter's loginRequest, stores the login time and reports account and user id to the
 * ResultListener; on error, or when no SDK user id comes back, it reports LOGIN_FAIL_CODE.
 */
package cn.welleno.sdk.uc;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

final class LoginRequestCallback implements UserInfoCallback {
    final UcSdkAdapter adapter;

	LoginRequestCallback(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onError(int msgId, String msgStr) {
		
		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "登录失败！返回MSG:" + msgStr);
		adapter.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(adapter.activity, "get_user_fail"));
		// Here the failure is reported before the progress dialog is dismissed, the reverse of the
		// order in onSuccess.
		DialogHelper.dismissDialog(adapter.progressDialog);
	}

	@Override
	public void onSuccess(UserAccount info) {
		DialogHelper.dismissDialog(adapter.progressDialog);
		// A non-null response that lacks an SDK user id is handled the same as a null one, as a
		// login failure.
		if (info != null && info.hasSdkUserId()) {
			SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "登录成功！返回" + ",UCUserID:" + info.getSdkUserId() + ",GoUserID:" + info.getGogameUserId());
		
			adapter.loginRequest.setSdkUserId(info.getSdkUserId());
			adapter.loginRequest.setGogameUserId(info.getGogameUserId());
			adapter.loginRequest.setGogameUserAccount(info.getGogameUserAccount());
			adapter.loginRequest.setLoginTime(info.getLoginTime());
			adapter.loginRequest.setSessionId(info.getSessionId());
			
			// The login time is also written to the INSTALLATION preferences under the key
			// LogTime.
			PreferenceUtils.savePreference(adapter.activity, "INSTALLATION",
					"LogTime", info.getLoginTime());
			
			// Only the game account and game user id go to the caller; the other fields stay on
			// adapter.loginRequest.
			Bundle result = new Bundle();
			result.putString("Account", info.getGogameUserAccount());
			result.putString("UserId", info.getGogameUserId());
			adapter.resultListener.onSuccess(result);
		} else {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "登录失败！返回MSG:" + ResourceIds.getString(adapter.activity, "get_user_fail"));
			adapter.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(adapter.activity, "get_user_fail"));
		}
	}
}
