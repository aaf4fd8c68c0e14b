/*
 * Receives the result of the platform initialization started by NdSdkAdapter.initNd. Code 0 marks
 * the adapter initialized, so later login calls go straight to ndLogin, and starts the platform
 * login with the shared login listener. Any other code reports LOGIN_FAIL_CODE and closes the
 * progress dialog.
 */
package cn.welleno.sdk.nd;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.dialog.DialogHelper;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.OnInitCompleteListener;

class NdInitListener extends OnInitCompleteListener {
    final NdSdkAdapter sdk;

    NdInitListener(NdSdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    protected void onComplete(int code) {
        switch (code) {
            case 0:
                //初始化完成使，成功登录
                sdk.initialized = true;
                NdCommplatform.getInstance().ndLogin(sdk.context, sdk.loginListener);
                break;
            case 1: {
                //用户未完成登录
                sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户未完成登录");
                DialogHelper.dismissDialog(sdk.progressDialog);
                // Only code 1 also shows a toast. The default branch ends with the listener call
                // alone.
                SdkUtils.showToast(sdk.context, "91初始化问题，强行关闭");
            }
            break;
            default: {
                sdk.resultListener.onFailture(Contants.LOGIN_FAIL_CODE, "用户未完成登录");
                DialogHelper.dismissDialog(sdk.progressDialog);
                break;
            }
        }
    }
}
