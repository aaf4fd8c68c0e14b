/*
 * Retries a payment from the network error dialog by calling startPay, which checks the connection
 * again.
 */
package cn.welleno.sdk.nd;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class NetworkRetryListener implements RetryCallback {
    final NdSdkAdapter sdk;

    NetworkRetryListener(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onRetry() {
        sdk.startPay();
    }
}
