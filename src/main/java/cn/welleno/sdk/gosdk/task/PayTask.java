/*
 * Requests a payment order over HTTP, with at most one request in flight per instance. execute
 * cancels any earlier request, then starts an HttpTask whose PayTaskCallback turns the reply into
 * an order number or an error for the OrderCallback.
 */
package cn.welleno.sdk.gosdk.task;

import android.content.Context;

import cn.welleno.sdk.common.http.HttpCallback;
import cn.welleno.sdk.common.http.HttpTask;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class PayTask {
	/**
	 * Package-private so PayTaskCallback can reset it to null once the request ends.
	 */
	HttpTask httpTask;

	public static PayTask create() {
		return new PayTask();
	}

	public void execute(Context context, String url, String jsonData,
			final OrderCallback callback) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"PayInfoTask||doRequest,url=" + url);
		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_Task",
				"PayInfoTask||doRequest,jsonData=" + jsonData);

		if (httpTask != null) {
			httpTask.cancel(true);
		}
		httpTask = new HttpTask(context);
		
		HttpCallback cb = new PayTaskCallback(this, callback);
		httpTask.start(url, jsonData, cb);
	}

	public boolean cancel() {
		boolean cancelled = false;
		// Returns false when nothing is in flight.
		if (httpTask != null) {
			cancelled = httpTask.cancel(true);
		}
		return cancelled;
	}

}
