/*
 * Gets a reply's state code and message. -1000 and -1001 mark local failures.
 */
package cn.welleno.sdk.gosdk.task;

public interface RequestCallback {

	public void onResult(int code, String msg);

}
