/*
 * The network error dialog's retry reruns the connectivity check, showing the dialog again while
 * still offline.
 */
package cn.welleno.sdk.wdj;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RetryListener implements RetryCallback {
    final WdjSdk sdk;

    RetryListener(final WdjSdk wdjsdk) {
        super();
        this.sdk = wdjsdk;
    }

    @Override
    public void onRetry() {
        this.sdk.checkNetworkThenPay();
    }
}
