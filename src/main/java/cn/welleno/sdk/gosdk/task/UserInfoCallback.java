/*
 * Gets the LoginRequest built from the server data, or null after cancellation. Otherwise it gets
 * an error code and message.
 */
package cn.welleno.sdk.gosdk.task;

import cn.welleno.sdk.gosdk.model.LoginRequest;

public interface UserInfoCallback {

	public void onSuccess(LoginRequest request);

	public void onError(int errorCode, String msg);
}
