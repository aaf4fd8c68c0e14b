package cn.welleno.sdk.gosdk.view;

import cn.welleno.sdk.gosdk.dialog.RefreshCallback;

class RegisterIKRefreshCallback implements RefreshCallback {
	private final RegisterIKView owner;

	RegisterIKRefreshCallback(RegisterIKView owner) {
		this.owner = owner;
	}

	@Override
	public void onRetry() {
		owner.loadLineAccount();
	}
}
