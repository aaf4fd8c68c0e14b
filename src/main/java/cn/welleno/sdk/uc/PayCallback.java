/*
 * Handles the SDK payment result. Only status 0 with a non-null OrderInfo notifies the caller,
 * with PAY_FINISH_CODE and the order number the adapter got from the server; every other outcome
 * is only logged or ignored, with no call to the ResultListener.
 */
package cn.welleno.sdk.uc;

import android.os.Bundle;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;
import cn.welleno.api.Contants;
import cn.welleno.sdk.gosdk.util.SdkUtils;

final class PayCallback implements UCCallbackListener {
    final UcSdkAdapter adapter;

	PayCallback(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	public void onPayResult(int statusCode, OrderInfo orderInfo) {
        switch (statusCode) {
            case 0: // 支付成功
                 SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "Pay SUCCESS");
                if (orderInfo != null) {
                    String order = orderInfo.getOrderId();
                    float amount = orderInfo.getOrderAmount();
                    int payWay = orderInfo.getPayWay();
                    String payWayName = orderInfo.getPayWayName();
                    SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", order + "," + amount + "," + payWay + "," + payWayName);
                    
                    Bundle result = new Bundle();
                    result.putInt("Key", Contants.PAY_FINISH_CODE);
                    // The order number reported comes from adapter.orderId, not from
                    // orderInfo.getOrderId(), which is only logged above.
                    result.putString("UserOrder", adapter.orderId);
                    adapter.resultListener.onSuccess(result);
                } else {
                    SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "orderInfo is null");
                }
                break;
            // The not-initialised and closed-screen results, like any unlisted code, leave the
            // caller with neither a success nor a failure call.
            case -10: // 没有初始化
                SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "PAY NO_INIT");
                break;
            case -500: // 用户退出充值界面
            		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_UC", "用户退出充值界面");
            	break;
            default:
                break;
        }
    }

	@Override
	public void callback(int statusCode, Object data) {
		// A null data object casts to null and is then caught by the orderInfo null check in the
		// success case.
		onPayResult(statusCode, (OrderInfo) data);
	}
}
