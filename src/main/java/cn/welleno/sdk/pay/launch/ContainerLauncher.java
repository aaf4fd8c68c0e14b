/*
 * Builds Intents that start ContainerActivity from the imported pay library, one for payment and
 * one for login, and extracts the authorization code from the login reply. Callers start the
 * returned Intent themselves. buildLoginIntent asks for response_type "code", and parseLoginCode
 * later reads that code from the returned JSON. All three methods are static and keep no state.
 */
package cn.welleno.sdk.pay.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.welleno.sdk.pay.model.QihooPayInfo;
import cn.welleno.sdk.gosdk.util.ResourceIds;

import com.qihoopay.insdk.activity.ContainerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ContainerLauncher {
	
	/**构造 360支付请求数据
	 * @param context 上下文
	 * @param qihooPayInfo 支付信息
	 * @param windowIsLandscape 写入 screen_orientation
	 * @param isExitActivityWhenPaySucWithTipsOff 未使用
	 * @return 启动 ContainerActivity 的 Intent
	 */
	public static Intent buildPayIntent(Context context, QihooPayInfo qihooPayInfo, boolean windowIsLandscape,boolean isExitActivityWhenPaySucWithTipsOff) {
		// Getters are copied as they return, so unset fields other than the two extension fields
		// are stored as null extras.
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", windowIsLandscape);	
        bundle.putString("access_token", qihooPayInfo.getAccessToken());
        bundle.putString("qihoo_user_id", qihooPayInfo.getQihooUserId());
        bundle.putString("amount", qihooPayInfo.getMoneyAmount());
        bundle.putString("rate", qihooPayInfo.getExchangeRate());
        bundle.putString("product_name", qihooPayInfo.getProductName());
        bundle.putString("product_id", qihooPayInfo.getProductId());
        bundle.putString("notify_uri", qihooPayInfo.getNotifyUri());
        bundle.putString("app_name", qihooPayInfo.getAppName());
        bundle.putString("app_user_name", qihooPayInfo.getAppUserName());
        bundle.putString("app_user_id", qihooPayInfo.getAppUserId());
        // The extension fields may be null, so a null value is stored as an empty string instead
        // of a null extra.
        bundle.putString("app_ext_1", qihooPayInfo.getAppExt1() == null ? "" : qihooPayInfo.getAppExt1());
        bundle.putString("app_ext_2", qihooPayInfo.getAppExt2() == null ? "" : qihooPayInfo.getAppExt2());
        
        // When no order id is set, app_order_id is left out of the Bundle entirely.
        if (qihooPayInfo.getAppOrderId() != null) {
            bundle.putString("app_order_id", qihooPayInfo.getAppOrderId());
        }
		Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtras(bundle);
		return intent;
	}

	/**构造 360登录请求数据
	 * @param context 上下文
	 * @param windowIsLandscape 写入 screen_orientation
	 * @param isDefaultBgTransparentWhenLogin 写入 login_bg_transparent
	 * @return 启动 ContainerActivity 的 Intent
	 */
	public static Intent buildLoginIntent(Context context, boolean windowIsLandscape,
										  boolean isDefaultBgTransparentWhenLogin) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", windowIsLandscape);
		bundle.putBoolean("login_bg_transparent", isDefaultBgTransparentWhenLogin);
		// Asks for the code response type that parseLoginCode expects to find in the reply.
		bundle.putString("response_type", "code");
        bundle.putInt("function_code", 1);
		Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtras(bundle);
		return intent;
	}

	/**解析data字段数据 获取code
	 * @param context 上下文
	 * @param data 登录返回的 JSON
	 * @return code，解析失败时为 null
	 */
	public static String parseLoginCode(Context context, String data) {
		// Empty input returns null without a toast. For non-empty input, a JSON error, a nonzero
		// errno or a missing field returns null and shows a toast. For example,
		// {"errno":0,"data":{"code":"abc"}} returns "abc", and {"errno":1} returns null with a
		// toast.
		String code = null;
		// login code 解析
		boolean isParseSuccess = false;
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject json = new JSONObject(data);
				int errno = json.getInt("errno");
				if (errno == 0) {
					JSONObject dataJson = json.getJSONObject("data");
					if (dataJson != null) {
						code = dataJson.getString("code");
						isParseSuccess = true;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (!isParseSuccess) {
				// Toast.makeText needs a thread with a Looper, so callers should call this from
				// the main thread.
				Toast.makeText(context, ResourceIds.getString(context, "data_format_error"), Toast.LENGTH_LONG).show();
			}
		}
		return code;
	}
}
