package cn.welleno.sdk.common.callback;

import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;

public interface SdkOperations {

	void login(Context context, ResultListener paramResultListener);

	void pay(Context paramContext, PayInfo paramPayInfo, ResultListener paramResultListener);

    void submitUserInfo(Context context, UserInfo info, ResultListener listener);
}
