/*
 * Cancel handler for the order progress dialog: it cancels the PayTask order request, or does
 * nothing if requestOrder has not created one yet.
 */
package cn.welleno.sdk.qihoo;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener {
    final Qihoo360Sdk sdk;

    PayCancelListener(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sdk.httpRequester != null)
            sdk.httpRequester.cancel();
    }
}
