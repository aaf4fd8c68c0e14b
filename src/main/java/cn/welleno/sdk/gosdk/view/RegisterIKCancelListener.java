/*
 * Cancels RegisterIKView's pending one-key registration request when its progress dialog is
 * cancelled, and does nothing if no request client exists yet.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class RegisterIKCancelListener implements DialogInterface.OnCancelListener {
	private final RegisterIKView owner;

	RegisterIKCancelListener(RegisterIKView owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (owner.requestClient != null) {
			owner.requestClient.cancel();
		}
	}
}
