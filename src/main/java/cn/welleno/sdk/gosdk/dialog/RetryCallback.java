/*
 * Single callback run when the user asks to repeat a step that failed, such as after a network
 * error.
 */
package cn.welleno.sdk.gosdk.dialog;

public interface RetryCallback {

	public void onRetry();
}
