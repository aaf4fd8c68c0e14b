/*
 * Handles the SDK init result: status 0 starts login through onInitSucceeded, -100 reruns the full
 * init, and any other code is only logged.
 */
package cn.welleno.sdk.uc;

import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.uc.gamesdk.UCCallbackListener;

final class InitCallback implements UCCallbackListener {
    final UcSdkAdapter adapter;

	InitCallback(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	public void onInitResult(int statusCode, String data) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "UCGameSDK初始化接口返回数据 msg:" + data + ",code:" + statusCode + ",debug:" + SdkConfig.isDebugLogEnabled() + "\n");

        if(statusCode == 0){
        	adapter.onInitSucceeded();
        } else if (statusCode == -100) {// 初始化失败
            SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "初始化失败，重新初始化");
            // initSdk repeats the network check and logout listener setup before init again, and
            // no retry count is kept, so each -100 result starts another attempt.
            adapter.initSdk();
        }
    }

	@Override
	public void callback(int statusCode, Object data) {
		onInitResult(statusCode, (String) data);
	}
}
