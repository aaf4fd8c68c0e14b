package cn.welleno.sdk.xiaomi;

import android.os.Bundle;

import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class AccountLoginCallback implements UserInfoCallback {
	final cn.welleno.sdk.xiaomi.MiSdkAdapter adapter;

	AccountLoginCallback(cn.welleno.sdk.xiaomi.MiSdkAdapter paramMiSdkAdapter) {
		this.adapter = paramMiSdkAdapter;
	}

	@Override
	public void onError(int paramInt, String paramString) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "登录失败！返回MSG:" + ResourceIds.getString(adapter.context, "get_user_fail"));
		adapter.loginListener.onFailture(1000, ResourceIds.getString(adapter.context, "get_user_fail"));
		DialogHelper.dismissDialog(adapter.progressDialog);
	}

	@Override
	public void onSuccess(UserAccount paramUserAccount) {
		DialogHelper.dismissDialog(adapter.progressDialog);
		// verify session
		if (paramUserAccount == null || !paramUserAccount.hasSdkUserId()) {
			adapter.loginListener.onFailture(1000, ResourceIds.getString(adapter.context, "get_user_fail"));
			return;
		}
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "登录成功！返回,MIUserID:" + paramUserAccount.getSdkUserId() + ",GoUserID:" + paramUserAccount.getGogameUserId());
		adapter.accountSession.setSdkUserId(paramUserAccount.getSdkUserId());
		adapter.accountSession.setGogameUserId(paramUserAccount.getGogameUserId());
		adapter.accountSession.setGogameUserAccount(paramUserAccount.getGogameUserAccount());
		adapter.accountSession.setLoginTime(paramUserAccount.getLoginTime());
		adapter.accountSession.setSessionId(paramUserAccount.getSessionId());
		PreferenceUtils.savePreference(adapter.context, "INSTALLATION", "LogTime", paramUserAccount.getLoginTime());
		Bundle bundle = new Bundle();
		bundle.putString("Account", paramUserAccount.getGogameUserAccount());// 即用户名
		bundle.putString("UserId", paramUserAccount.getGogameUserId());
		adapter.loginListener.onSuccess(bundle);
	}

}
