/*
 * Receives an HTTP request's outcome: either the response text, or a notice that the request was
 * cancelled.
 */
package cn.welleno.sdk.common.http;

public interface HttpCallback {

	public void onResponse(String response);

	public void onCancelled();
}
