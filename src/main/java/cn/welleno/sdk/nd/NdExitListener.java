/*
 * Runs once the platform's exit page completes. It logs the user out of the Nd platform, destroys
 * and clears the adapter's init listener, and marks the adapter exited so later onPause calls skip
 * ndPause. Finally it tells the caller's callback that the account changed.
 */
package cn.welleno.sdk.nd;

import android.content.Context;

import cn.welleno.api.Contants;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdPageCallbackListener;

class NdExitListener extends NdPageCallbackListener.OnExitCompleteListener {
    final NdSdkAdapter sdk;
    private final SDKCallBackListener callback;
    NdExitListener(NdSdkAdapter sdk, Context context, SDKCallBackListener callback) {
        super(context);
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        SdkUtils.showToast(sdk.context, "退出游戏");
        NdCommplatform.getInstance().ndLogout(0, sdk.context);
        if(sdk.initListener != null){
            sdk.initListener.destroy();
            sdk.initListener = null;
        }
        sdk.exited = true;
        callback.onCallBack(Contants.ACCOUNT_CHANGE_CODE, "用户切换账号");
    }
}
