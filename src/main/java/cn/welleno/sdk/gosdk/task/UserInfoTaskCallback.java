/*
 * Decodes a UserInfoTask reply. With code 1 in "state", the "data" object is read into a
 * LoginRequest for onSuccess. Other codes send "msg" to onError, and a null reply gives 503.
 */
package cn.welleno.sdk.gosdk.task;

import org.json.JSONException;
import org.json.JSONObject;

import cn.welleno.sdk.common.http.HttpCallback;
import cn.welleno.sdk.gosdk.model.LoginRequest;

class UserInfoTaskCallback implements HttpCallback {
	final UserInfoTask owner;
	private final UserInfoCallback callback;

	UserInfoTaskCallback(UserInfoTask owner, UserInfoCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onCancelled() {
		// Cancellation arrives as onSuccess(null), so a null request means the call was cancelled.
		callback.onSuccess(null);
		owner.httpTask = null;
	}

	@Override
	public void onResponse(String response) {
		if (response != null) {
			try {
				JSONObject json = new JSONObject(response);
				JSONObject stateJson = json.getJSONObject("state");
				int code = stateJson.getInt("code");
				if (code == 1) {
					JSONObject data = json.getJSONObject("data");
					LoginRequest request = LoginRequest
							.fromJson(data);
					
					callback.onSuccess(request);

				} else {
					String msg = stateJson.getString("msg");
					callback.onError(code, msg);
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
				// Reached when the reply is not JSON or any expected key is missing.
				callback.onError(-1000, "JSON解析异常");
			}
		} else {
			callback.onError(503, "请求超时，请检查联网状态后重试！");
		}

		// Reset on every reply path, so the owner is free for the next request.
		owner.httpTask = null;
	}
}
