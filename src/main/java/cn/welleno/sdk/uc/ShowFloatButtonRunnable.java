/*
 * Shows or hides the already created SDK float button on the adapter's activity according to the
 * visible flag, passing the fixed values 100.0 and 50.0; the adapter runs it on the UI thread.
 */
package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;

final class ShowFloatButtonRunnable implements Runnable {
    final UcSdkAdapter adapter;
	private final boolean visible;

	ShowFloatButtonRunnable(UcSdkAdapter adapter, boolean visible) {
        this.adapter = adapter;
		this.visible = visible;
    }

	@Override
	public void run() {
		try {
			UCGameSDK.defaultSDK().showFloatButton(adapter.activity, 100.0, 50.0, visible); 
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
}
