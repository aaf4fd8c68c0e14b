/*
 * Retry hook for the network-error dialog: restarts RegisterIKView's load, which rereads the saved
 * account before registering again.
 */
package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RegisterIKRefreshCallback implements RetryCallback {
	private final RegisterIKView owner;

	RegisterIKRefreshCallback(RegisterIKView owner) {
		this.owner = owner;
	}

	@Override
	public void onRetry() {
		owner.loadOneKeyAccount();
	}
}
