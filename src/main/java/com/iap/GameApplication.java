/*
 * Initializes the GoGame SDK with the app id and key when the process starts, before any activity
 * is created.
 */
package com.iap;

import android.app.Application;

import cn.welleno.api.GoGameSDK;

public class GameApplication extends Application{
	
	public void onCreate() {
		super.onCreate();
		GoGameSDK.initSDK(this, Contants.appId, Contants.appKey);
	}

}
