/*
 * Turns cancelling the payment page's progress dialog, for example with back, into PayWebView's
 * exit confirmation.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class WebCancelListener implements DialogInterface.OnCancelListener {

	private final PayWebView owner;
	WebCancelListener(PayWebView owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		owner.showExitDialog();
	}
}
