/*
 * Receives the result of the account request sent by MiSdkAdapter.verifyAndLogin, copies the
 * returned identifiers into the adapter's accountSession and reports the outcome to the game
 * through the adapter's loginListener. Both paths dismiss the progress dialog that verifyAndLogin
 * opened before the request.
 */
package cn.welleno.sdk.xiaomi;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class AccountLoginCallback implements UserInfoCallback {
	final MiSdkAdapter adapter;

	AccountLoginCallback(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onError(int code, String msg) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "登录失败！返回MSG:" + ResourceIds.getString(adapter.context, "get_user_fail"));
		// Every request error becomes LOGIN_FAIL_CODE with a localized message; the incoming code
		// and msg are not passed on to the listener.
		adapter.loginListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(adapter.context, "get_user_fail"));
		DialogHelper.dismissDialog(adapter.progressDialog);
	}

	@Override
	public void onSuccess(UserAccount account) {
		// Dismissed before the check so the dialog closes on every outcome, including the early
		// return for a missing account or user id.
		DialogHelper.dismissDialog(adapter.progressDialog);
		// verify session
		if (account == null || !account.hasSdkUserId()) {
			adapter.loginListener.onFailture(Contants.LOGIN_FAIL_CODE, ResourceIds.getString(adapter.context, "get_user_fail"));
			return;
		}
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "登录成功！返回,MIUserID:" + account.getSdkUserId() + ",GoUserID:" + account.getGogameUserId());
		// These setters overwrite the session fields that verifyAndLogin filled before the
		// request; PayOrderCallback later reads the account name from this same object.
		adapter.accountSession.setSdkUserId(account.getSdkUserId());
		adapter.accountSession.setGogameUserId(account.getGogameUserId());
		adapter.accountSession.setGogameUserAccount(account.getGogameUserAccount());
		adapter.accountSession.setLoginTime(account.getLoginTime());
		adapter.accountSession.setSessionId(account.getSessionId());
		// Login time is also written to the INSTALLATION shared preferences, so it stays stored
		// after this adapter is gone.
		PreferenceUtils.savePreference(adapter.context, "INSTALLATION", "LogTime", account.getLoginTime());
		Bundle bundle = new Bundle();
		bundle.putString("Account", account.getGogameUserAccount());// 即用户名
		bundle.putString("UserId", account.getGogameUserId());
		adapter.loginListener.onSuccess(bundle);
	}

}
