/*
 * Builds the signed request for fetching an order. Only the "GetOrder" type yields a base string,
 * and toJsonString adds user_id and order_sign to the inherited JSON, with order_sign defaulting
 * to an empty string.
 */
package cn.welleno.sdk.gosdk.model;

import cn.welleno.sdk.common.SignInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRequest extends SignInfo {
	private String orderSign;
	private String userId;

	public OrderRequest(String appId, String channelId, String platformId) {
		super(appId, channelId, platformId);
	}

	@Override
	public void computeSign(String type, String key) {
		super.computeSign(type, key);
	}

	@Override
	public String buildBaseString(String type) {
		String baseStr = null;
			// Example: appId 10, channel 2, platform 3, user u1 and no order sign give
			// APPID=10CHANNEL_ID=2PLATFORM_ID=3user_id=u1order_sign=.
			if (type.equals("GetOrder")) {
			baseStr = "APPID=" + getAppId() + "CHANNEL_ID=" + getChannelId() + "PLATFORM_ID=" + getPlatformId() + "user_id=" + this.userId + "order_sign=" + getOrderSign();
		}
		return baseStr;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setOrderSign(String orderSign) {
		this.orderSign = orderSign;
	}

	public String getOrderSign() {
		// Maps null to "", so the base string matches the order_sign that toJsonString sends.
		return this.orderSign == null ? "" : this.orderSign;
	}

	public String toJsonString() {
		JSONObject json = toJson();
		try {
			if (this.userId != null) {
				json.put("user_id", this.userId);
			}
			if (this.orderSign != null){
				json.put("order_sign", this.orderSign);
			}else{
				json.put("order_sign", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
