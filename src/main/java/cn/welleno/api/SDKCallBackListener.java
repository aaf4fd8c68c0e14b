/*
 * Single-method listener for notices the SDK sends as an integer code with a message.
 */
package cn.welleno.api;

public interface SDKCallBackListener {

	public void onCallBack(int code, String msg);
}
