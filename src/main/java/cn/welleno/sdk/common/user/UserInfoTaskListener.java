/*
 * Turns the raw response of a user-info request into a UserAccount or an error code for the
 * caller, then clears the owner's httpTask.
 */
package cn.welleno.sdk.common.user;

import cn.welleno.sdk.common.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoTaskListener implements HttpCallback {

	private final UserInfoCallback callback;

	final UserInfoTask owner;

	UserInfoTaskListener(UserInfoTask owner, UserInfoCallback callback) {
        this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onCancelled() {
		// A cancelled request is reported as a success with a null account.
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
				// A state code of 1 means success. Any other code is passed on with the server's
				// msg; if msg is missing, the -1000 parse-error path runs instead.
				if (code == 1) {
					JSONObject data = json.getJSONObject("data");
					UserAccount userAccount = UserAccount.fromJson(data);
                    callback.onSuccess(userAccount);
                } else {
                    callback.onError(code, stateJson.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onError(-1000, "JSON解析异常");
			}
		} else {
			// A null response is reported as code 503.
			callback.onError(503, "请求超时，请检查联网状态后重试！");
		}
		owner.httpTask = null;
	}
}
