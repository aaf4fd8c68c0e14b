/*
 * Lets native code start and poll a game update. updateStart stores the URL and posts UPDATE_GAME,
 * and the handler calls sybz.update, which builds an UpdateGameManager with that URL. isUpdateEnd
 * returns UpdateGameManager.CUR_STATE for polling.
 */
package com.zendano.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.djsy_go_game.sybz;

public class updateJni extends Handler{
	
	// 上下文
	private static sybz context;
	
	// 处理
	private static updateJni handler;
	
	// 初始化
	public static void init(Context c) {
		context = (sybz) c;
		handler = new updateJni();
	}
	
	// 升级URL
	public static String updateURL = "";
	
	// 开始升级
	public final static int UPDATE_GAME = 10000;
	
	/**
	 * 返回升级状态
	 * */
	public static Object isUpdateEnd(Object[] objects) {
		return UpdateGameManager.CUR_STATE;
	}
	
	/**
	 * 游戏开始升级
	 * */
	public static Object updateStart(Object[] objects) {
		// The URL is stored before the message is posted, so update() reads the new value.
		updateURL = ((String[]) objects)[0];
		Message msg = new Message();
		msg.what = UPDATE_GAME;
		handler.sendMessage(msg);
		return "";
	}
	
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case UPDATE_GAME:
			context.update();
			break;
		default:
			break;
		}
	}
}
