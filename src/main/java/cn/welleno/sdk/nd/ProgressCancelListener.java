/*
 * Attached to the dialog from showProgress. Cancelling that dialog cancels the account activation
 * request, if activateAccount has created the client.
 */
package cn.welleno.sdk.nd;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final NdSdkAdapter sdk;

    ProgressCancelListener(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sdk.activationClient != null) {
            sdk.activationClient.cancel();
        }
    }
}
