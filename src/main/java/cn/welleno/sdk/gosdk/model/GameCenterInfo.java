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
	private int isShow = 0;
	private int messageNumber;
	private String messageUrl;
	private String noticeTitle;
	private String noticeUrl;
	private int taskNumber;
	private String taskUrl;
	private String userUrl;

	public static GameCenterInfo fromJson(JSONObject json) {
		GameCenterInfo gameCenterInfo = null;
		try {
			gameCenterInfo = new GameCenterInfo();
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

	public void setIsShow(int paramInt) {
		this.isShow = paramInt;
	}

	public void setUserUrl(String string) {
		this.userUrl = string;
	}

	public int getTaskNumber() {
		return this.taskNumber;
	}

	public void setGameUrl(String string) {
		this.gameUrl = string;
	}

	public void setGameNumber(int paramInt) {
		this.gameNumber = paramInt;
	}

	public void setMessageUrl(String string) {
		this.messageUrl = string;
	}

	public void setMessageNumber(int paramInt) {
		this.messageNumber = paramInt;
	}

	public String getTaskUrl() {
		return this.taskUrl;
	}

	public void setTaskUrl(String string) {
		this.taskUrl = string;
	}

	public void setTaskNumber(int paramInt) {
		this.taskNumber = paramInt;
	}

	public int getForumNumber() {
		return this.forumNumber;
	}

	public String getForumUrl() {
		return this.forumUrl;
	}

	public void setExchangeUrl(String string) {
		this.exchangeUrl = string;
	}

	public void setForumNumber(int paramInt) {
		this.forumNumber = paramInt;
	}

	public String getHelpUrl() {
		return this.helpUrl;
	}

	public void setForumUrl(String string) {
		this.forumUrl = string;
	}

	public void setIsShowNotice(int paramInt) {
		this.isShowNotice = paramInt;
	}

	public void setHelpUrl(String string) {
		this.helpUrl = string;
	}

	public void setNoticeTitle(String string) {
		this.noticeTitle = string;
	}

	public void setNoticeUrl(String string) {
		this.noticeUrl = string;
	}
}
