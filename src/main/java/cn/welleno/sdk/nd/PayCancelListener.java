/*
 * When the order progress dialog is cancelled, cancels the running order request, if createOrder
 * has created one.
 */
package cn.welleno.sdk.nd;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener {
    final NdSdkAdapter sdk;

    PayCancelListener(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sdk.orderClient != null) {
            sdk.orderClient.cancel();
        }
    }
}
