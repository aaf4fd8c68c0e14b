/*
 * Holds a signed-in account's identifiers and session data, built from a server JSON object and
 * turned back into signed request JSON. The inherited app, channel and platform ids lead every
 * base string. buildBaseString appends the fields for a logout request type, and computeSign
 * hashes that string with the app id and a key. toJsonString starts from the inherited toJson
 * output and adds only the account fields that are set.
 */
package cn.welleno.sdk.common.user;

import android.text.TextUtils;

import cn.welleno.sdk.common.SignInfo;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccount extends SignInfo {

	private String accessToken;
	private String gogameUserAccount;
	private String gogameUserId;
	private String loginTime;
	private String nickName;
	private String phoneMd5Code;
	private String sessionId;
	private String uin;
    private String sdkUserId;
	private String gameGrade;

	public UserAccount() {
	}

	public UserAccount(String appId, String channelId, String platformId) {
		super(appId, channelId, platformId);
	}

	/**
	 * Never returns null, because the object exists before any read. If a key is missing,
	 * getString throws, the remaining setters are skipped, and a partly filled account is
	 * returned. Nickname, phone hash, uin and game grade are not read here.
	 */
	public static UserAccount fromJson(JSONObject json) {
		UserAccount account = null;
		try {
			account = new UserAccount();
			account.setSdkUserId(json.getString("sdk_user_id"));
			account.setGogameUserAccount(json.getString("gogame_user_account"));
			account.setGogameUserId(json.getString("gogame_user_id"));
			account.setSessionId(json.getString("session_id"));
			account.setLoginTime(json.getString("logintime"));
			account.setAccessToken(json.getString("access_token"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return account;
	}

	// sign = md5(appId + base string for the request type + key)
	@Override
	public void computeSign(String type, String key) {
		String baseStr = buildBaseString(type);
		setSign(SdkUtils.md5(getAppId() + baseStr + key));
	}

	@Override
	public String buildBaseString(String type) {
		// Only "LogoutOther" and "Logout" produce a string; any other type returns null. Fields
		// are joined without separators, and a null field becomes the text null. Example: appId
		// 10, channel 2, platform 3, type LogoutOther, session s1 and phone hash h1 give
		// APPID=10CHANNEL_ID=2PLATFORM_ID=3sid=s1phone_md5_code=h1.
		String baseStr = "APPID=" + getAppId() + "CHANNEL_ID=" + getChannelId() + "PLATFORM_ID=" + getPlatformId();
		if (type.equals("LogoutOther")) {
			baseStr += "sid=" + getSessionId()
					+ "phone_md5_code=" + getPhoneMd5Code();
		} else if (type.equals("Logout")) {
			baseStr += "user_id=" + gogameUserId
					+ "nickName=" + nickName
					+ "game_grade=" + getGameGrade()
                    + "logintime="	+ getLoginTime();
		} else {
			return null;
		}
		return baseStr;
	}

	public void setSdkUserId(String sdkUserId) {
		this.sdkUserId = sdkUserId;
	}
	
	
	public void setGogameUserAccount(String gogameUserAccount) {
		this.gogameUserAccount = gogameUserAccount;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Optional fields are added only when non-null. Both the account branch and the user-id branch
	 * write nickName with the same value. A missing nickname or grade becomes an empty string, and
	 * a missing login time becomes "0". A JSONException only prints its trace, so the JSON built
	 * so far is still returned.
	 */
	public String toJsonString() {
		JSONObject json = toJson();
		try {
			if (getPhoneMd5Code() != null) {
				json.put("phone_md5_code", getPhoneMd5Code());
			}
			if (getSessionId() != null) {
				json.put("sid", getSessionId());
			}
			if (getUin() != null) {
				json.put("Uin", getUin());
			}
			if (getGogameUserAccount() != null) {
				json.put("login_name", getGogameUserAccount());
				json.put("nickName", getNickName() == null ? "" : getNickName());
			}
			if (this.gogameUserId != null) {
				json.put("user_id", getGogameUserId());
				json.put("nickName", getNickName() == null ? "" : getNickName());
				json.put("game_grade", getGameGrade() == null ? "" : getGameGrade());
				json.put("logintime", getLoginTime() == null ? "0" : getLoginTime());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setGogameUserId(String gogameUserId) {
		this.gogameUserId = gogameUserId;
	}

	/**
	 * True when the SDK user id is neither null nor empty.
	 */
	public boolean hasSdkUserId() {
        return !TextUtils.isEmpty(getSdkUserId());
	}

	public String getSdkUserId() {
        return this.sdkUserId;
    }

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getGogameUserAccount() {
		return gogameUserAccount;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setPhoneMd5Code(String phoneMd5Code) {
		this.phoneMd5Code = phoneMd5Code;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setUin(String uin) {
		this.uin = uin;
	}

	public String getGogameUserId() {
		return gogameUserId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getGameGrade() {
		return gameGrade;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public String getPhoneMd5Code() {
		return phoneMd5Code;
	}

	public String getUin() {
		return uin;
	}
}
