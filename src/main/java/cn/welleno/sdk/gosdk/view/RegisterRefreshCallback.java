/*
 * Retry hook for the network-error dialog that reruns RegisterView's network check and, once
 * connected, the registration.
 */
package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RegisterRefreshCallback implements RetryCallback {
	private final RegisterView owner;

	RegisterRefreshCallback(RegisterView owner) {
		this.owner = owner;
	}

	@Override
	public void onRetry() {
		owner.checkNetworkAndRegister();
	}
}
