/*
 * Lets the network-error dialog rerun MiSdkAdapter.checkNetworkThenPay, which checks connectivity
 * again before requesting an order.
 */
package cn.welleno.sdk.xiaomi;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RetryPayListener implements RetryCallback {
	final MiSdkAdapter adapter;
	RetryPayListener(MiSdkAdapter adapter) {
		this.adapter = adapter;
		
	}

	@Override
	public void onRetry() {
		adapter.checkNetworkThenPay();
	}
}
