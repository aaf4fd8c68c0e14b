/*
 * Retry button handler for the network error dialog that reruns checkNetworkForPay, which either
 * shows the dialog again or requests the order.
 */
package cn.welleno.sdk.uc;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

final class NetworkRetryListener implements RetryCallback {
    final UcSdkAdapter adapter;

	NetworkRetryListener(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onRetry() {
		adapter.checkNetworkForPay();
	}
}
