/*
 * Cancels the adapter's order request when the payment progress dialog is cancelled, and does
 * nothing if no order helper has been created.
 */
package cn.welleno.sdk.uc;

import android.content.DialogInterface;

final class OrderCancelListener implements DialogInterface.OnCancelListener {
    final UcSdkAdapter adapter;

	OrderCancelListener(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		if (adapter.orderHelper != null)
			adapter.orderHelper.cancel();
	}
}
