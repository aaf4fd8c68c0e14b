/*
 * Retry hook that asks PayView to check the network and then request the order again.
 */
package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RetryOrderCallback implements RetryCallback {
	private final PayView owner;

	RetryOrderCallback(PayView owner) {
		this.owner = owner;
	}

	@Override
	public void onRetry() {
		owner.checkNetworkThenRequestOrder();
	}
}
