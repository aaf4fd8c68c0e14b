/*
 * Holds the game-center links and counters read from a server JSON object. Its private fields are
 * filled only through fromJson or the setters, and only some fields have getters.
 */
package cn.welleno.sdk.gosdk.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GameCenterInfo {
	private int forumNumber;
	private String forumUrl;
	private String exchangeUrl;
	private int gameNumber;
	private String gameUrl;
	private String helpUrl;
	private int isShowNotice;
	/**
	 * Stays 0 unless fromJson or setIsShow sets it; the other int fields also start at Java's
	 * default of 0.
	 */
	private int isShow = 0;
	private int messageNumber;
	private String messageUrl;
	private String noticeTitle;
	private String noticeUrl;
	private int taskNumber;
	private String taskUrl;
	private String userUrl;

	/**
	 * Reads keys in a fixed order and never returns null. The first missing or mistyped key
	 * throws, the remaining setters are skipped, a log line is written, and the partly filled
	 * object is returned. For example, if "forumNumber" is absent, isShow and the user, help and
	 * forum URLs are set, but every later field keeps its default.
	 */
	public static GameCenterInfo fromJson(JSONObject json) {
		GameCenterInfo gameCenterInfo = null;
		try {
			gameCenterInfo = new GameCenterInfo();
			// org.json's getInt also accepts a numeric string such as "1"; a non-numeric value
			// throws.
			gameCenterInfo.setIsShow(json.getInt("isshow"));
			gameCenterInfo.setUserUrl(json.getString("userUrl"));
			gameCenterInfo.setHelpUrl(json.getString("helpUrl"));
			gameCenterInfo.setForumUrl(json.getString("forumUrl"));
			gameCenterInfo.setForumNumber(json.getInt("forumNumber"));
			gameCenterInfo.setExchangeUrl(json.getString("exchangeUrl"));
			gameCenterInfo.setTaskUrl(json.getString("taskUrl"));
			gameCenterInfo.setTaskNumber(json.getInt("taskNumber"));
			gameCenterInfo.setMessageUrl(json.getString("messageUrl"));
			gameCenterInfo.setMessageNumber(json.getInt("messageNumber"));
			gameCenterInfo.setGameNumber(json.getInt("gameNumber"));
			gameCenterInfo.setGameUrl(json.getString("gameUrl"));
			gameCenterInfo.setIsShowNotice(json.getInt("isShowNotice"));
			gameCenterInfo.setNoticeTitle(json.getString("noticeTitle"));
			gameCenterInfo.setNoticeUrl(json.getString("noticeUrl"));
		} catch (JSONException e) {
			Log.e("GoGameSDK", "some data is null");
		}
		return gameCenterInfo;
	}

	public String getMessageUrl() {
		return this.messageUrl;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public int getTaskNumber() {
		return this.taskNumber;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	public void setGameNumber(int gameNumber) {
		this.gameNumber = gameNumber;
	}

	public void setMessageUrl(String messageUrl) {
		this.messageUrl = messageUrl;
	}

	public void setMessageNumber(int messageNumber) {
		this.messageNumber = messageNumber;
	}

	public String getTaskUrl() {
		return this.taskUrl;
	}

	public void setTaskUrl(String taskUrl) {
		this.taskUrl = taskUrl;
	}

	public void setTaskNumber(int taskNumber) {
		this.taskNumber = taskNumber;
	}

	public int getForumNumber() {
		return this.forumNumber;
	}

	public String getForumUrl() {
		return this.forumUrl;
	}

	public void setExchangeUrl(String exchangeUrl) {
		this.exchangeUrl = exchangeUrl;
	}

	public void setForumNumber(int forumNumber) {
		this.forumNumber = forumNumber;
	}

	public String getHelpUrl() {
		return this.helpUrl;
	}

	public void setForumUrl(String forumUrl) {
		this.forumUrl = forumUrl;
	}

	public void setIsShowNotice(int isShowNotice) {
		this.isShowNotice = isShowNotice;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}
}
