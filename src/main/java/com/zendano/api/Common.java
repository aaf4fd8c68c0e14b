/*
 * Lets native code push player data and quit the game. setUserData copies nickname, grade and zone
 * into sybz.userInfo, then posts SET_USER_DATA. The handler then calls sybz.setUserData on the
 * thread that ran init, so init must come first.
 */
package com.zendano.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.djsy_go_game.sybz;

/**
 * 通用的JNI层调用的java文件
 * */
public class Common extends Handler{
	
	// 上下文
	private static sybz context;
	
	// 处理
	private static Common handler;
	
	// 初始化
	public static void init(Context c) {
		context = (sybz) c;
		handler = new Common();
	}
	
	// 设置用户数据
	public final static int SET_USER_DATA = 20000;
	
	/**
	 * 设置用户数据
	 * */
	public static Object setUserData(Object[] objects) {
		// Expects at least four strings: nickname, grade, zone id, zone name. For example
		// {"A","12","1","S1"} sets grade 12. A non-numeric grade throws before the message is
		// posted.
		String[] datas = (String[]) objects;
		// 昵称
		sybz.userInfo.setNickName(datas[0]);
		// 等级
		sybz.userInfo.setGame_grade(Integer.parseInt(datas[1]));
		// 区服id
		sybz.userInfo.setZoneId(datas[2]);
		// 区服名字
		sybz.userInfo.setZoneName(datas[3]);
		
		Message msg = new Message();
		msg.what = SET_USER_DATA;
		
		handler.sendMessage(msg);
		
		return "";
	}
	
	/**
	 * 关闭游戏
	 * */
	public static Object quitGame(Object[] objects) {
		// Ends the process at once, so activity callbacks such as onDestroy do not run.
		android.os.Process.killProcess(android.os.Process.myPid());
		return "";
	}

	
    @Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case SET_USER_DATA:
			context.setUserData();
			break;
		default:
			break;
		}
	}
}
