/*
 * Handles LoginView's login result: both paths first re-enable the login button and dismiss the
 * progress dialog. An error reaches the game as LOGIN_FAIL_CODE, and a success saves the account
 * and login time before handing UserId and Account to the game.
 */
package cn.welleno.sdk.gosdk.view;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.task.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class LoginCallback implements UserInfoCallback {

	private final LoginView owner;
	LoginCallback(LoginView owner) {
		this.owner = owner;
	}

	@Override
	public void onError(int errorCode, String msg) {
		owner.loginButton.setEnabled(true);
		DialogHelper.dismissDialog(owner.progressDialog);
		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GoGameSDK",
				"login fail!code=" + errorCode + ",msg=" + msg);
		// The server's errorCode only reaches the log; the game always receives LOGIN_FAIL_CODE
		// together with the server's msg.
		owner.listener.onFailture(Contants.LOGIN_FAIL_CODE, msg);
	}

	@Override
	public void onSuccess(LoginRequest account) {
		owner.loginButton.setEnabled(true);
		DialogHelper.dismissDialog(owner.progressDialog);
		//account为空表示请求被取消，只恢复登录按钮
		if (account != null) {
			//保存登录的账号，下次自动填充
			account.setPassword(owner.password);
			// Both values go to the INSTALLATION preferences, the account under "Account" and its
			// login time under "LogTime".
			PreferenceUtils.saveAccount(owner, account, "Account");
			PreferenceUtils.savePreference(owner, "INSTALLATION",
					"LogTime", account.getLoginTime());
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK",
					"login Success!userid=" + account.getUserId());
			Bundle bundle = new Bundle();
			bundle.putString("UserId", account.getUserId());
			bundle.putString("Account", account.getAccount());
			owner.listener.onSuccess(bundle);
			// finish() runs only on success and after the listener call; on error the screen stays
			// open with the button enabled for another try.
			owner.finish();
		}
	}
}
