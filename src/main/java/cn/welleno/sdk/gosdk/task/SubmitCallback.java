/*
 * Gets the parsed GameCenterInfo on success, or an error code and message.
 */
package cn.welleno.sdk.gosdk.task;

import cn.welleno.sdk.gosdk.model.GameCenterInfo;

public interface SubmitCallback {
	public void onSuccess(GameCenterInfo info);

	public void onError(int errorCode, String msg);

}
