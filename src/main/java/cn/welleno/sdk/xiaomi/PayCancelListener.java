/*
 * Cancels the pending order request when the payment progress dialog is cancelled; does nothing if
 * no request object exists yet.
 */
package cn.welleno.sdk.xiaomi;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener {
	final MiSdkAdapter adapter;
	PayCancelListener(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
		if(adapter.orderSender != null){
			adapter.orderSender.cancel();
		}
	}

}
