/*
 * On its first resume it shows the SDK start page and starts login. On success it fills IapJni's
 * static fields, opens sybz with the login bundle, and finishes itself.
 */
package com.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.ResultListener;

import com.zendano.common.MD5Util;
import com.android.djsy_go_game.sybz;

public class LoginActivity extends Activity {
    
	private GoGameSDK goGame;
	private boolean isLoading = false;// 是否已开始加载
	
	public void login() { 
		goGame.login(this, new ResultListener() {
			@Override
			public void onSuccess(Bundle params) {
				String userId = params.getString("UserId");
				String account = params.getString("Account");
				String res = Contants.appId + Contants.appKey;
				IapJni.mAccount = account + "@GoGame";
				// For account "u1", mAccount becomes "u1@GoGame" and the ticket is MD5 of
				// "u1@GoGame" + appId + appKey, 32 uppercase hex chars.
				IapJni.mTicket = MD5Util.MD5(IapJni.mAccount + res);
				// This must be set before startActivity, because sybz.onCreate reads mUserID.
				IapJni.mUserID = userId;
				Intent intent = new Intent(LoginActivity.this, sybz.class);
				intent.putExtras(params);
				startActivity(intent);
				LoginActivity.this.finish();
			}
			
			@Override
			public void onFailture(int status, String msg) {
				// Only LOGIN_FAIL_CODE shows a toast; other failures are silent.
				if (status == cn.welleno.api.Contants.LOGIN_FAIL_CODE) {
					Toast.makeText(LoginActivity.this, "登录失败！code=" + status + ",msg=" + msg, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 100:
			break;
		default:
			finish();
			break;
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goGame = GoGameSDK.getGoGameSDK();
        Log.i("LoginActivity", "onCreate");
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// onResume runs again each time the activity returns, and the flag limits the start page
    	// and login to one run per instance.
    	if (isLoading == false) {
    		Log.i("LoginActivity", "onResume loading");
    		goGame.goGameStartPage(this);
    		isLoading = true;
    		login();
		}
    }
}
