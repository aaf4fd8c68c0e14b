/*
 * Retry hook that restarts login from its network check through LoginView.checkNetworkThenLogin.
 */
package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.dialog.RetryCallback;

class RetryLoginCallback implements RetryCallback {
	private final LoginView owner;

	RetryLoginCallback(LoginView owner) {
		this.owner = owner;
	}

	@Override
	public void onRetry() {
		owner.checkNetworkThenLogin();
	}
}
