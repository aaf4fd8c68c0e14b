/*
 * Confirm handler of the exit-login dialog: it tells the game's listener that the user cancelled
 * login, then closes the LoginView.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

import cn.welleno.api.Contants;

class ExitLoginCallback implements DialogInterface.OnClickListener {

	private final LoginView owner;
	ExitLoginCallback(LoginView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.listener.onFailture(Contants.LOGIN_CANCEL_CODE, "用户取消登录");
		owner.finish();
	}
}
