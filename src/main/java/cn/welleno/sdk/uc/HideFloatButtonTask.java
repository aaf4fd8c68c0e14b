/*
 * Removes the SDK float button from the adapter's current activity; hideFloatButton posts this
 * task to the UI thread.
 */
package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCGameSDK;

final class HideFloatButtonTask implements Runnable {
    final UcSdkAdapter adapter;

	HideFloatButtonTask(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void run() {
		UCGameSDK.defaultSDK().destoryFloatButton(adapter.activity);
	}
}
