/*
 * Receives the SDK's result after exitSDK, casts the data to String and takes no action for any
 * status code.
 */
package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCCallbackListener;

final class ExitCallback implements UCCallbackListener {
    final UcSdkAdapter adapter;

	ExitCallback(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	public void onExitResult(int statusCode, String data) {
        // nothing to do after the SDK exits
    }

	@Override
	public void callback(int statusCode, Object data) {
		onExitResult(statusCode, (String) data);
	}
}
