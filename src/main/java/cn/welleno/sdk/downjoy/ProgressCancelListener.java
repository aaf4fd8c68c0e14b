/*
 * Cancels the user-info request started by fetchUserInfo when the user cancels the loading dialog
 * from showLoadingDialog; the login listener is not told.
 */
package cn.welleno.sdk.downjoy;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final DownjoySdkAdapter adapter;

    ProgressCancelListener(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.adapter.httpClient != null) {
            this.adapter.httpClient.cancel();
        }

    }
}
