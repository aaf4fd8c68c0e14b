/*
 * When the login progress dialog is cancelled, this stops the LoginView's pending HTTP request if
 * one has been started.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class CancelLoginListener implements DialogInterface.OnCancelListener {

	private final LoginView owner;
	CancelLoginListener(LoginView owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if(owner.httpClient != null){
			owner.httpClient.cancel();
		}
	}
}
