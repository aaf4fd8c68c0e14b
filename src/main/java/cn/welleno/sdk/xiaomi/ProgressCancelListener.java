/*
 * Cancels the account request when the login progress dialog is cancelled; does nothing if no
 * request object has been created.
 */
package cn.welleno.sdk.xiaomi;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final MiSdkAdapter adapter;
	ProgressCancelListener(MiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (adapter.httpSender != null) {
			adapter.httpSender.cancel();
		}
	}

}
