/*
 * Describes a player for logout, user data and role reporting, and can be built from a login JSON
 * reply.
 */
package cn.welleno.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息类,用来标识用户,用于登录时进行保存用户信息
 *         
 */
public class UserInfo {
	private String userId;
	private String account;
	/**
	 * When this is null, GoGameSDK.gameLogout falls back to the stored LogTime preference.
	 */
	private String loginTime;
	private String nickName;
	/**
	 * A primitive int, so an unset grade is 0, and GoGameSDK sends it as the string "0".
	 */
	private int game_grade;
	private String zoneId;
	private String zoneName;

	/**
	 * Sets only these three fields. The nickname and zone fields stay null and the grade stays 0
	 * until their setters run.
	 */
	public UserInfo(String userId, String account, String loginTime) {
		this.userId = userId;
		this.account = account;
		this.loginTime = loginTime;
	}

	public UserInfo() {
	}

	/**
	 * 将JSON转换为UserInfo
	 * 
	 * @param json
	 * @return
	 */
	public static UserInfo JsonToUserInfo(JSONObject json) {
		UserInfo user = null;
		// Reads user_id, account and logintime in that order with getString, which throws when a
		// key is missing. The catch then returns the object filled up to that point, not null. For
		// example, a reply without logintime yields a user with only id and account set.
		try {
			user = new UserInfo();
			user.setUserId(json.getString("user_id"));
			user.setAccount(json.getString("account"));
			user.setLoginTime(json.getString("logintime"));
		} catch (JSONException e) {
			Log.e(GoGameSDK.TAG, "password is null");
		}
		return user;
	}

	public String getAccount() {
		return account;
	}

	public int getGame_grade() {
		return game_grade;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public String getNickName() {
		return nickName;
	}

	public String getUserId() {
		return userId;
	}

	public String getZoneId() {
		return zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * @param game_grade
	 *            玩家游戏级别
	 */
	public void setGame_grade(int game_grade) {
		this.game_grade = game_grade;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	/**
	 * @param nickName
	 *            玩家游戏昵称
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @param zoneId
	 *            玩家的游戏区Id
	 */
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	/**
	 * @param zoneName
	 *            玩家游戏区名称
	 */
	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	@Override
	public String toString() {
		// Leaves out account and loginTime. submitRoleData logs this text.
		return "UserInfo [userId=" + userId + ", nickName=" + nickName
				+ ", game_grade=" + game_grade + ", zoneId=" + zoneId
				+ ", zoneName=" + zoneName + "]";
	}
}
