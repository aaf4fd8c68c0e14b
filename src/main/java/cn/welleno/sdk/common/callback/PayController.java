/*
 * Lifecycle hooks an implementation receives on pause, resume and destroy, each with a Context.
 */
package cn.welleno.sdk.common.callback;

import android.content.Context;

public interface PayController {

	void onPause(Context context);

	void onResume(Context context);

	void onDestroy(Context context);
}
