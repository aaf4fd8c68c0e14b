/*
 * Contract for login, payment and user-info submission, each reporting its outcome through a
 * ResultListener.
 */
package cn.welleno.sdk.common.callback;

import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;

public interface SdkOperations {

	void login(Context context, ResultListener listener);

	void pay(Context context, PayInfo payInfo, ResultListener listener);

    void submitUserInfo(Context context, UserInfo info, ResultListener listener);
}
