/*
 * Cancels the adapter's user-info request when the login progress dialog is cancelled, and does
 * nothing if no request helper has been created.
 */
package cn.welleno.sdk.uc;

import android.content.DialogInterface;

final class LoginCancelListener implements DialogInterface.OnCancelListener {
    final UcSdkAdapter adapter;

	LoginCancelListener(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		if (adapter.loginHelper != null) 
			adapter.loginHelper.cancel();
	}
}
