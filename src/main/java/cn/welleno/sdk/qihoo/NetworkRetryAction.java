/*
 * Offline-dialog retry that reruns checkNetworkThenPay, so connectivity is re-checked before any
 * order request.
 */
package cn.welleno.sdk.qihoo;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class NetworkRetryAction implements RetryCallback {
    final Qihoo360Sdk sdk;

    NetworkRetryAction(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onRetry() {
        sdk.checkNetworkThenPay();
    }
}
