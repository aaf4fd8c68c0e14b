package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.dialog.RefreshCallback;

class RegisterRefreshCallback implements RefreshCallback {
	private final RegisterView owner;

	RegisterRefreshCallback(RegisterView owner) {
		this.owner = owner;
	}

	@Override
	public void onRetry() {
		owner.checkNetworkAndRegister();
	}
}
