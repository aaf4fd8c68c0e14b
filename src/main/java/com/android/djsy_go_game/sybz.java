/*
 * Hosts the Cocos2d-x native game and ties it to the GoGame SDK. On create it publishes itself as
 * the shared context, fetches the SDK singleton and builds a UserInfo from IapJni.mUserID. It then
 * hands itself to updateJni, IapJni and Common, which cast it back to sybz and later call update()
 * and setUserData() through their handlers. Pause, resume and destroy are forwarded to the SDK. An
 * account-change callback logs the user out, and the activity finishes three seconds after a
 * successful logout.
 */
package com.android.djsy_go_game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import cn.welleno.api.Contants;
import cn.welleno.api.GoGameSDK;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;

import com.zendano.api.Common;
import com.zendano.api.UpdateGameManager;
import com.zendano.api.updateJni;
import com.iap.IapJni;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class sybz extends Cocos2dxActivity {
	// 上下文
	public static Context context;
	
	// 创建
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//SDK相关
		sybz.context = this;
		goGame = GoGameSDK.getGoGameSDK();
		goGame.setCallBackListener(cbListener);
		userInfo = new UserInfo();
		// The user id comes from IapJni.mUserID, which LoginActivity sets before starting this
		// activity; otherwise it is still the initial "".
		userInfo.setUserId(IapJni.mUserID);
		// 升级
		updateJni.init(this);
		// 支付
		IapJni.init(this);
		// 通用
		Common.init(this);
	}
	
    // 加载库文件
    static {
        System.loadLibrary("cocos2dcpp");
    }

    // 显示视图
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // 创建模板缓冲
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
    
    // 游戏退出
    @Override
    protected void onDestroy() {
    	GoGameSDK.getGoGameSDK().onDestroy(this);
    	super.onDestroy();
    }
    
    @Override
	protected void onPause() {
		GoGameSDK.getGoGameSDK().onPause(this);
		super.onPause();
	}
    
    @Override
	protected void onResume() {
		GoGameSDK.getGoGameSDK().onResume(this);
		super.onResume();
	}
    
	private SDKCallBackListener cbListener = new SDKCallBackListener() {

		@Override
		public void onCallBack(int status, String msg) {
			switch (status) {
			case Contants.ACCOUNT_CHANGE_CODE:
				// Result code 100 is the one value LoginActivity.onActivityResult does not answer
				// by finishing.
				sybz.this.setResult(100);
				userLogout(); // 调用退出接口
				break;
			}
		}
	};
	
    ///////////////////////////////
    // 游戏升级
    ///////////////////////////////
    public void update() {
		// Uses the URL that updateJni.updateStart stored before it posted the UPDATE_GAME message.
		new UpdateGameManager(this, updateJni.updateURL);
	}
    
    ///////////////////////////////
    // 游戏数据主SDK
    ///////////////////////////////
    public void setUserData() {
    	// Runs from Common's handler after Common.setUserData has filled in the nickname, grade
    	// and zone fields.
    	goGame.submitData(this, userInfo);
    	goGame.submitRoleData(this, userInfo);
    }
    ///////////////////////////////
    // 主SDK
    ///////////////////////////////
    
    public static UserInfo userInfo;
	public static GoGameSDK goGame;
	
	/**
	 * 主SDK登出
	 * */
	public void userLogout() {
		// goGame is cleared after a successful logout, so later calls do nothing.
		if (goGame != null) {
			// The grade is set to 20 before logging out, which replaces any value
			// Common.setUserData wrote.
			userInfo.setGame_grade(20);
			goGame.logout(this, userInfo, new ResultListener() {
				@Override
				public void onSuccess(Bundle bundle) {
					Toast.makeText(sybz.this, "SDK退出成功，游戏将在3秒后退出", Toast.LENGTH_LONG).show();
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							sybz.this.finish();
						}
					}, 3000);
					// Clearing the field makes later userLogout calls skip the SDK, while the
					// posted finish still runs.
					goGame = null;
				}
				@Override
				public void onFailture(int code, String msg) {
					Toast.makeText(sybz.this, "SDK退出失败，code=" + code+ ",msg=" + msg, Toast.LENGTH_LONG).show();
				}
			});
		}
	}
}
