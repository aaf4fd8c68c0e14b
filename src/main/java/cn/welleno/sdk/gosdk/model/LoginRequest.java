/*
 * Carries the fields for login, registration, logout and role-data requests, and produces their
 * signed base string and JSON body. buildBaseString puts the fields for a request type after the
 * inherited app, channel and platform ids. computeSign hashes that string with the app id and a
 * key, and toJsonString adds the set fields to the inherited toJson output. Fill the fields a type
 * needs before signing, because null fields enter the base string as the text null.
 */
package cn.welleno.sdk.gosdk.model;

import android.util.Log;

import cn.welleno.sdk.common.SignInfo;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends SignInfo {
	private String account;
	private String gameGrade;
	private String loginTime;
	private String nickName;
	private String password;
	private String phoneMd5Code;
	private String userId;
    private String zoneId;
    private String zoneName;

	public LoginRequest() {
	}

    public LoginRequest(String appId, String channelId, String platformId) {
        super(appId, channelId, platformId);
    }

    /**
     * Does not set the app, channel or platform ids, which lead every base string.
     */
    public LoginRequest(String id, String act, String pwd, String logintime) {
		this.userId = id;
		this.account = act;
		this.password = pwd;
		this.loginTime = logintime;
	}

    public LoginRequest(String appId, String channelId, String platformId, String account, String password) {
        super(appId, channelId, platformId);
		this.account = account;
		this.password = password;
	}

	/**
	 * Never returns null. A missing key stops the reads at that point and leaves the later fields
	 * null.
	 */
	public static LoginRequest fromJson(JSONObject json) {
		LoginRequest request = null;
		try {
			request = new LoginRequest();
			request.setUserId(json.getString("user_id"));
			request.setAccount(json.getString("account"));
			request.setPassword(json.getString("password"));
			request.setLoginTime(json.getString("logintime"));
		} catch (JSONException e) {
			Log.e("GoGameSDK", "password is null");
		}
		return request;
	}

	@Override
	public void computeSign(String type, String key) {
		// The sign is md5(appId + base string + key). An unknown type makes the base string null,
		// which concatenates as the text null.
		String baseStr = buildBaseString(type);
		setSign(SdkUtils.md5(getAppId() + baseStr + key));
	}

	@Override
	public String buildBaseString(String type) {
		String baseStr = "APPID=" + getAppId()
				+ "CHANNEL_ID=" + getChannelId()
				+ "PLATFORM_ID=" + getPlatformId();
		// Example: appId 10, channel 2, platform 3, type Login, account a and password p give
		// APPID=10CHANNEL_ID=2PLATFORM_ID=3account=apassword=p. Register also appends
		// phone_md5_code, and any type other than the five named returns null.
		if (type.equals("Login")) {
            baseStr += "account=" + this.account +
					"password="	+ this.password;
        } else if (type.equals("Register")) {
            baseStr += "account=" + this.account +
					"password=" + this.password +
					"phone_md5_code=" + this.phoneMd5Code;
        } else if (type.equals("RegisterIK")) {
            baseStr += "phone_md5_code=" + this.phoneMd5Code;
        } else if (type.equals("Logout")) {
            baseStr += "user_id=" + this.userId +
					"nickName=" + this.nickName +
					"game_grade=" + this.gameGrade +
					"logintime=" + this.loginTime;
        } else if (type.equals("SUBMITDATA")) {
            baseStr += "user_id=" + this.userId +
                    "nickName=" + this.nickName +
                    "game_grade=" + this.gameGrade +
                    "zoneId=" + this.zoneId +
                    "zoneName=" + this.zoneName;
        } else {
			return null;
		}
		return baseStr;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoneMd5Code(String phoneMd5Code) {
		this.phoneMd5Code = phoneMd5Code;
	}

	public String getAccount() {
		return this.account;
	}

	public void setNickName(String nickName) {
		// Null becomes an empty string, so the base string and JSON carry "" rather than null;
		// setGameGrade does the same.
		this.nickName = nickName;
		if (this.nickName == null)
			this.nickName = "";
	}

	public String getPassword() {
		return this.password;
	}

	public void setGameGrade(String gameGrade) {
		this.gameGrade = gameGrade;
		if (this.gameGrade == null)
			this.gameGrade = "";
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

    public String getLoginTime() {
        return this.loginTime;
    }

    public void setLoginTime(String logintime) {
        this.loginTime = logintime;
    }

	public String toJsonString() {
		JSONObject json = toJson();
		try {
			// Account and password are sent only as a pair.
			if (this.account != null && this.password != null) {
				json.put("account", this.account);
				json.put("password", this.password);
			}
			if (this.phoneMd5Code != null) {
				json.put("phone_md5_code", this.phoneMd5Code);
			}
			// With org.json, putting a null value removes the key, so an unset zoneId, zoneName,
			// login time, nickname or grade is left out of the body.
			if (this.userId != null) {
				json.put("user_id", this.userId);
				json.put("nickName", this.nickName);
				json.put("game_grade", this.gameGrade);
				json.put("logintime", this.loginTime);
				json.put("zoneId", this.zoneId);
				json.put("zoneName", this.zoneName);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

}
