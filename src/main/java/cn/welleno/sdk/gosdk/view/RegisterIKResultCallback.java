/*
 * Receives the outcome of the one-key registration request for RegisterIKView; every path first
 * dismisses the progress dialog.
 */
package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.task.UserInfoCallback;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.SdkUtils;

class RegisterIKResultCallback implements UserInfoCallback {
	private final RegisterIKView owner;

	RegisterIKResultCallback(RegisterIKView owner) {
		this.owner = owner;
	}
	
	/**
	 * Any error shows the message in a toast and closes the screen without setting a result.
	 */
	@Override
	public void onError(int errorCode, String msg) {
		DialogHelper.dismissDialog(owner.progressDialog);
		SdkUtils.showToast(owner, "注册失败！ " + msg);
		owner.finish();
	}
	
	@Override
	public void onSuccess(LoginRequest account) {
		DialogHelper.dismissDialog(owner.progressDialog);
		// The generated account fills both fields, is kept in oneKeyAccount for the into-game
		// button and is saved under IKAccount, so the next loadOneKeyAccount reuses it instead of
		// registering again; a null account closes the screen.
		if(account != null){
			owner.accountEdit.setText(account.getAccount());
			owner.passwordEdit.setText(account.getPassword());
			SdkUtils.showToast(owner, "注册成功！账号为 " + account.getAccount() + " 请牢记！");
			owner.oneKeyAccount = account;
			PreferenceUtils.saveAccount(owner, account, "IKAccount");
			owner.intoGameButton.setEnabled(true);
		}
		else{
			SdkUtils.showToast(owner, "一键注册失败，请检查网络环境后重试！");
			owner.finish();
		}
	}
}
