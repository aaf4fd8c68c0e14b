/*
 * Contract for a channel adapter: it takes the listener for its notices, and shows or hides its
 * floating icon for a given Context.
 */
package cn.welleno.sdk.common.callback;

import android.content.Context;

import cn.welleno.api.SDKCallBackListener;

public interface ChannelSdk {

	void setCallBackListener(SDKCallBackListener listener);

	void showFloatIcon(Context context);

	void hideFloatIcon(Context context);
}
