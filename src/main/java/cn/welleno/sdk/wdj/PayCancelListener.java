/*
 * Cancelling the payment progress dialog aborts the order request if the order client, created
 * lazily in requestOrder, exists.
 */
package cn.welleno.sdk.wdj;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener {
    final WdjSdk sdk;

    PayCancelListener(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if (this.sdk.orderClient != null) {
            this.sdk.orderClient.cancel();
        }
    }

}
