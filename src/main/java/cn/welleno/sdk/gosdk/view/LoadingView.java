/*
 * Shows a loading layout, looked up by name, with no title bar. After a fixed delay it runs a
 * LoadingRunnable given this activity, through a Handler created on the main thread.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class LoadingView extends Activity {
	
	/**
	 * Two-second wait before LoadingRunnable runs.
	 */
	private final int delayMillis = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK",
				"LoadingView||onCreate");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.getLayoutId(this, "gogame_loading_view"));
		Handler mHandler = new Handler();
		mHandler.postDelayed(new LoadingRunnable(this),
				delayMillis);
	}

	@Override
	protected void onDestroy() {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK",
				"LoadingView||onDestroy");
		super.onDestroy();
	}

}
