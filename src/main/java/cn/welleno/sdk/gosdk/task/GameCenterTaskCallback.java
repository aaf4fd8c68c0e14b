/*
 * Turns the HTTP reply to a GameCenterTask request into a code and message for its
 * RequestCallback. The reply must hold a "state" object with "code" and "msg". Code 1 means
 * success, and the "data" object is then passed back to the owner to be saved.
 */
package cn.welleno.sdk.gosdk.task;

import org.json.JSONException;
import org.json.JSONObject;

import cn.welleno.sdk.common.http.HttpCallback;

class GameCenterTaskCallback implements HttpCallback {

	final GameCenterTask owner;
	private final RequestCallback callback;

	GameCenterTaskCallback(GameCenterTask owner, RequestCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onCancelled() {
		// Cancellation tells the caller nothing. It only frees the owner for a new request.
		owner.httpTask = null;
	}

	@Override
	public void onResponse(String response) {
		if (response != null) {
			try {
				JSONObject json = new JSONObject(response);
				JSONObject stateJson = json.getJSONObject("state");
				int code = stateJson.getInt("code");
				String msg = stateJson.getString("msg");
				
				// The state is reported for every code, success included
				callback.onResult(code, msg);
				
				// onResult has already run, so a missing "data" block on code 1 leads to a second
				// onResult with -1000 from the catch below.
				if (code == 1) {
					JSONObject getDataJson = json.getJSONObject("data");
					if (getDataJson != null) {
						owner.saveGameCenterInfo(getDataJson);
					} 
				} 
			} catch (JSONException e1) {
				e1.printStackTrace();
				callback.onResult(-1000, "JSON解析异常");
			}
			owner.httpTask = null;
		} else {
			// -1001 marks a null reply, kept apart from -1000, which marks a reply that cannot be
			// parsed.
			callback.onResult(-1001, "response is null!网络请求异常");
		}
	}
}
