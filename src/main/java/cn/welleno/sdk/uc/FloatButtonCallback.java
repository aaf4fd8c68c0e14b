/*
 * Receives float button events from the SDK and only writes the status code and data to the debug
 * log.
 */
package cn.welleno.sdk.uc;

import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.uc.gamesdk.UCCallbackListener;

final class FloatButtonCallback implements UCCallbackListener {
    final CreateFloatButtonTask task;

	FloatButtonCallback(CreateFloatButtonTask task) {
        this.task = task;
    }

	public void onFloatButtonStatus(int statusCode, String data) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "SelectServerActivity`floatButton CallbackstatusCode == " + statusCode + "  data == " + data);
    }

	@Override
	public void callback(int statusCode, Object data) {
		// The cast expects a String or null from the SDK here; any other object would throw
		// ClassCastException.
		onFloatButtonStatus(statusCode, (String) data);
	}
}
