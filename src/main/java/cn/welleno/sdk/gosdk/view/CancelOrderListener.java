/*
 * When the order progress dialog is cancelled, this stops the PayView's pending order request if
 * orderClient is set.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class CancelOrderListener implements DialogInterface.OnCancelListener {

	private final PayView owner;
	CancelOrderListener(PayView owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if(owner.orderClient != null){
			owner.orderClient.cancel();
		}
	}
}
