/*
 * Holds the app, channel and platform ids that are sent with a request, and derives a signature
 * from them. computeSign must run, or setSign must be called, before toJson for SIGN to carry a
 * value.
 */
package cn.welleno.sdk.common;

import cn.welleno.sdk.gosdk.util.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInfo {

	private String appId;
	private String channelId;
	private String platformId;
	private String sign;
	
	public SignInfo() {
	}

	public SignInfo(String appId, String channelId,
			String platformId) {
		
		this.appId = appId;
		this.channelId = channelId;
		this.platformId = platformId;
	}
	
	public String getAppId() {
		return appId;
	}
	
	public void setSign(String sign) {
		this.sign = sign;
	}
	
	
	/**
	 * The MD5 input is appId, then the base string, then the key. For appId "A", channel "C",
	 * platform "P" and key "K", that is "AAPPID=ACHANNEL_ID=CPLATFORM_ID=PK".
	 */
	public void computeSign(String openId, String signKey) {
		sign = SdkUtils.md5(appId + buildBaseString(openId) + signKey);
	}
	
	
	public String getChannelId() {
		return channelId;
	}

	public String buildBaseString(String openId) {
		StringBuffer sb = new StringBuffer();
		sb.append("APPID=" + this.getAppId());
		sb.append("CHANNEL_ID=" + this.getChannelId());
		sb.append("PLATFORM_ID=" + this.getPlatformId());
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK", "base="+sb.toString());
		return sb.toString();
	}
	public String getPlatformId() {
		return platformId;
	}

	public String getSign() {
		return sign;
	}
	
	/**
	 * The keys match the labels used in buildBaseString, with SIGN added. A JSONException is only
	 * printed, so the caller still gets an object.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("APPID", getAppId());
			json.put("CHANNEL_ID", getChannelId());
			json.put("PLATFORM_ID", getPlatformId());
			json.put("SIGN", getSign());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
