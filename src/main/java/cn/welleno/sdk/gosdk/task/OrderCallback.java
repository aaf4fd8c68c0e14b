/*
 * Reports order creation: the order number on success, or an error code with a message.
 */
package cn.welleno.sdk.gosdk.task;

public interface OrderCallback {

	public void onSuccess(String orderNumber);

	public void onError(int errorCode, String msg);
}
