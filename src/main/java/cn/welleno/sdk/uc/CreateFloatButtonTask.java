/*
 * Creates the SDK float button on the adapter's current activity, with FloatButtonCallback
 * receiving its events; UcSdkAdapter posts this task through runOnUiThread, so the SDK call runs
 * on the UI thread.
 */
package cn.welleno.sdk.uc;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

final class CreateFloatButtonTask implements Runnable {
    final UcSdkAdapter adapter;

	CreateFloatButtonTask(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void run() {
        // Both SDK exceptions are only printed, so a failed creation is not reported to any
        // caller.
        try {
            UCGameSDK.defaultSDK().createFloatButton(adapter.activity,
                    new FloatButtonCallback(this));

        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        } catch (UCFloatButtonCreateException e) {
            e.printStackTrace();
        }
	}
}
