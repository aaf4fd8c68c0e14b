/*
 * Used by the network-error dialog in the payment flow; each retry checks the network again and,
 * if it is connected, creates the order.
 */
package cn.welleno.sdk.downjoy;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RetryListener implements RetryCallback {
    final DownjoySdkAdapter adapter;

    RetryListener(DownjoySdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRetry() {
        this.adapter.checkNetworkThenCreateOrder();
    }
}
