/*
 * Cancelling the account-info progress dialog aborts the pending user info request, but only once
 * one has been created.
 */
package cn.welleno.sdk.wdj;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
    final WdjSdk sdk;

    LoginCancelListener(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if (this.sdk.httpSender != null) {
            this.sdk.httpSender.cancel();
        }
    }

}
