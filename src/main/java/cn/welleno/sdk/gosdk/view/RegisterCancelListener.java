/*
 * Cancels RegisterView's pending registration request when its progress dialog is cancelled, and
 * does nothing if no request client exists yet.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class RegisterCancelListener implements DialogInterface.OnCancelListener {

	private final RegisterView owner;
	RegisterCancelListener(RegisterView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		if(owner.requestClient != null){
			owner.requestClient.cancel();
		}
	}
}
