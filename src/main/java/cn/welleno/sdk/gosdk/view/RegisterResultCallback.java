/*
 * Receives the outcome of a RegisterView registration request; both paths re-enable the register
 * button that onClick disabled and dismiss the progress dialog.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Intent;

import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.task.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class RegisterResultCallback implements UserInfoCallback {

	private final RegisterView owner;
	RegisterResultCallback(RegisterView owner) {
		this.owner = owner;
	}
	
	/**
	 * Errors leave the form open so the user can edit the input and submit again.
	 */
	@Override
	public void onError(int errorCode, String msg) {
		owner.registerButton.setEnabled(true);
		DialogHelper.dismissDialog(owner.progressDialog);
		SdkUtils.showToast(owner, "注册失败！ " + msg);
	}
	
	@Override
	public void onSuccess(LoginRequest account) {
		owner.registerButton.setEnabled(true);
		DialogHelper.dismissDialog(owner.progressDialog);
		// A non-null account is saved under the Account key and returned to the caller with result
		// code 30 and Account and Password extras, then the screen closes; a null account only
		// shows a retry toast and leaves the form open.
		if(account != null){
			PreferenceUtils.saveAccount(owner, account, "Account");
			SdkUtils.showToast(owner,
					"注册成功！注册账号为 " + account.getAccount() + " 请牢记！");
			//传回注册的账号信息
			Intent intent = new Intent();
			intent.putExtra("Account", account.getAccount());
			intent.putExtra("Password", account.getPassword());
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK",
					"register Success!userid="+account.getUserId());
			owner.setResult(30, intent);
			owner.finish();
		}
		else{
			SdkUtils.showToast(owner, "注册失败！ " + "请重试");
		}
	}
}
