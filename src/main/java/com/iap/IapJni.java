/*
 * Stores the login results and passes native payment requests to the SDK. The static pay(Object[])
 * parses the amount and posts MSG_TEST_BUY_NUM. handleMessage then calls the instance pay(double),
 * which fills payInfo and calls the SDK. init must run first, and sybz.onCreate calls it. The
 * Handler is created there, so messages are handled on that thread's looper. LoginActivity writes
 * mAccount, mTicket and mUserID.
 */
package com.iap;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;

import com.android.djsy_go_game.sybz;

/**
 * SDK支付
 * */
public class IapJni  extends Handler{
	// 上下文
	public static sybz mContext;
	// IapJni对象
    public static IapJni mHandler;
    // 买水晶
    public final static int MSG_TEST_BUY = 10000;
    // 买水晶的数量
    public final static int MSG_TEST_BUY_NUM = 10001;
    
	/**支付金额*/
	public static double mPayNum;
	public static PayInfo payInfo;
	public static UserInfo userInfo;
	/**用户Id*/
    public static String mUserID = "";
    /**账号*/
	public static String mAccount = "";
	/**票据*/
	public static String mTicket = "";
	/**用户昵称*/
	public static String mNickName = "";
	
	public static GoGameSDK goGame;
	
	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		// 上下文
		mContext = (sybz) context;
		// 初始化
		mHandler = new IapJni();
		
		payInfo = new PayInfo();
		// The user id is captured once here, so a later change to mUserID does not reach payInfo.
		payInfo.setUserId(mUserID);
		
		userInfo = new UserInfo();
		userInfo.setUserId(mUserID);
		userInfo.setNickName(mNickName);
		
		goGame = GoGameSDK.getGoGameSDK();
	}
	
	/**
	 * 调用支付接口
	 * @param objects [0]表示money
	 * @return
	 */
	public static Object pay(Object[] objects) {
		// objects must really be a String[] whose first element parses as a double; for example
		// "6" gives 6.0. Other input throws before any message is posted.
		mPayNum = Double.valueOf(((String[]) objects)[0]);

		Message msg = new Message();
		msg.what = MSG_TEST_BUY_NUM;
		
		mHandler.sendMessage(msg);
		
		return "";
	}
	
	/**
	 * 得到用户账号
	 * @param objects
	 * @return
	 */
	public static Object getAccount(Object[] objects) {
		return mAccount;
	}
	
	/**
	 * 得到票据
	 * @param objects
	 * @return
	 */
	public static Object getTicket(Object[] objects) {
		return mTicket;
	}
	
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case MSG_TEST_BUY_NUM:
			// The amount comes from the static field, so a second pay call before this runs
			// overwrites the first amount.
			pay(mPayNum);
			break;
		default:
			break;
		}
	}
    
	
	private String orderId;
	public void pay(double num) {
		payInfo.setProductId("10001");
		payInfo.setProductName("水晶");
		payInfo.setAmount(num);
		payInfo.setProductMsg("水晶可用于购买游戏道具,或者使用部分功能");
		// The param string carries the account, for example "u1@GoGame".
		payInfo.setParamStr(mAccount);
		goGame.pay(mContext, payInfo, new ResultListener() {
			@Override
			public void onSuccess(Bundle params) {
				params.getInt("Key");
				// The order id from a successful payment is kept only in this instance field.
				orderId = params.getString("UserOrder");
			}
			@Override
			public void onFailture(int code, String msg) {
			}
		});
	}

}
