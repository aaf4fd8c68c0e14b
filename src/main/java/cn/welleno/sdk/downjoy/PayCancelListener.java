/*
 * Cancels the order request in progress when the user cancels the payment progress dialog shown by
 * createOrder; nothing is reported to the listener.
 */
package cn.welleno.sdk.downjoy;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener {
    final DownjoySdkAdapter adapter;

    PayCancelListener(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.adapter.orderClient != null) {
            this.adapter.orderClient.cancel();
        }

    }
}
