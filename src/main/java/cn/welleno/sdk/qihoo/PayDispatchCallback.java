/*
 * Maps the payment activity's JSON result onto the caller's listener, and each branch also shows a
 * toast. error_code selects the outcome: 0 reports success with Key PAY_FINISH_CODE and the stored
 * order number, 1 reports PAY_NOT_FINISH_CODE, and -1 and -2 report PAY_FAIL_CODE. For -2 the
 * returned error_msg is shown as well.
 */
package cn.welleno.sdk.qihoo;

import android.os.Bundle;

import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PayDispatchCallback implements IDispatcherCallback {
    final Qihoo360Sdk sdk;

    PayDispatchCallback(Qihoo360Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onFinished(String payResult) {
        SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "mPayCallback, data is " + payResult);
        // If the string is not valid JSON or lacks error_code, the JSONException is only printed,
        // and the listener receives no callback for this payment.
        try {
            JSONObject jsonRes = new JSONObject(payResult);
            int errorCode = jsonRes.getInt("error_code");
            // Codes other than -1, 0, 1 and -2 match no case and leave the listener without a
            // result.
            switch (errorCode) {
                case -1:
                    /*
                     * pay failed
                     */
                    SdkUtils.showToast(sdk.context, "支付失败");
                    sdk.listener.onFailture(Contants.PAY_FAIL_CODE, "用户未完成支付操作");
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "支付失败");
                    break;

                case 0:
                    /*
                     * pay succeed
                     */
                    SdkUtils.showToast(sdk.context, "支付成功");
                    Bundle bundle = new Bundle();
                    bundle.putInt("Key", Contants.PAY_FINISH_CODE);
                    // OrderResultHandler sets orderNumber before the payment activity starts.
                    // UserOrder is left out of the bundle if it is still null.
                    if (sdk.orderNumber != null)
                        bundle.putString("UserOrder", sdk.orderNumber);
                    sdk.listener.onSuccess(bundle);
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "支付成功！orderNumber=" + sdk.orderNumber);
                    break;

                case 1:
                    /*
                     * pay cancel
                     */
                    SdkUtils.showToast(sdk.context, "支付取消");
                    sdk.listener.onFailture(Contants.PAY_NOT_FINISH_CODE, "用户未完成支付操作");
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "支付取消");
                    break;

                case -2:
                    /*
                     * pay error, show the returned message
                     */
                    String errorMsg = jsonRes.getString("error_msg");
                    // The pay_callback_toast string resource is used as a format pattern, with
                    // errorCode and errorMsg as its two arguments.
                    String result = sdk.context.getString(ResourceIds.getStringId(sdk.context, "pay_callback_toast"),
                            errorCode, errorMsg);
                    SdkUtils.showToast(sdk.context, result);
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_360", result);
                    sdk.listener.onFailture(Contants.PAY_FAIL_CODE, "用户未完成支付操作");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
