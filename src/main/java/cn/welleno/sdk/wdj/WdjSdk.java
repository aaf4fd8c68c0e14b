/*
 * Adapts the platform game API to the SdkOperations interface. The constructor builds a shared
 * static API object from the config's numeric app id and key. login initialises that object once,
 * logs out any previous user and starts the platform login, after which LoginListener and
 * WdjLoginCallback fetch the account from the game server. pay checks connectivity and requests an
 * order number, and PayOrderCallback then starts the platform payment. The package-private fields
 * are the state those listener classes read and write, and each new call replaces context,
 * resultListener and progressDialog.
 */
package cn.welleno.sdk.wdj;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

public class WdjSdk implements SdkOperations {

    /**
     * Replaced by every pay and login call, so callbacks use the context of the latest call.
     */
    Context context;
    private SdkConfig config;
    private boolean initialized = false;
    ResultListener resultListener;
    ProgressDialog progressDialog;
    PayInfo payInfo;
    UserInfoTask httpSender;
    UserAccount loginRequest;
    PayTask orderClient;
    private OrderRequest orderRequest;
    String orderNumber;
    /**
     * Static, so every instance shares the API built by the most recently constructed WdjSdk.
     */
    static WandouGamesApi wandouApi;

    public WdjSdk(final Context context, final SdkConfig config) {
        super();
        this.config = config;
        this.context = context;
        // Long.parseLong throws NumberFormatException if the configured app id is not a decimal
        // number, so construction fails.
        final long appId = Long.parseLong(config.getAppId()); // 您的appId
        final String appKey = config.getAppKey(); // 您的appKey
        // 构造WandouGamesApi实例
        final WandouGamesApi.Builder apiBuilder = new WandouGamesApi.Builder(this.context, appId, appKey);
        WdjSdk.wandouApi = apiBuilder.create();
        WandouGamesApi.initPlugin(this.context, appId, appKey);
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "WDJGame init");
    }

    public void checkNetworkThenPay() {
        if (!NetworkUtils.isNetworkConnected(this.context)) {
            // While offline, the dialog's retry calls this method again, so the order request
            // waits until the network is up.
            new NetErrorDialog(this.context, new RetryListener(this)).show();
        } else {
            this.requestOrder();
        }
    }

    public void initWdjSdk(final Context context) {
        // The flag is set only for an Activity, so a non-Activity context leaves the API
        // uninitialised and the next login tries again.
        if (!this.initialized) {
            if (context instanceof Activity) {
                WdjSdk.wandouApi.init((Activity) context);
                WdjSdk.wandouApi.onResume((Activity) context);
                this.initialized = true;
                SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "initWdjSDK");
            }
        }

    }

    @Override
    public void pay(final Context context, final PayInfo payInfo, final ResultListener listener) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "WDJGame pay");
        this.context = context;
        this.payInfo = payInfo;
        this.resultListener = listener;
        this.checkNetworkThenPay();
    }

    @Override
    public void login(final Context context, final ResultListener listener) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "WDJGame login");
        this.context = context;
        this.resultListener = listener;
        this.initWdjSdk(this.context);
        // Logging out before each login clears any earlier session; submitUserInfo ignores the
        // null user info and listener passed here.
        this.submitUserInfo(this.context, null, null);
        WdjSdk.wandouApi.login(new LoginListener(this));
    }

    @Override
    public void submitUserInfo(final Context context, final UserInfo userInfo, final ResultListener listener) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_WDJ", "WDJGame logout");
        if (context instanceof Activity) {
            WdjSdk.wandouApi.onPause((Activity) context);
        }
        WdjSdk.wandouApi.logout(new LogoutListener(this));
    }

    public void showProgress(final String message) {
        // Each call makes a new dialog that replaces the shared reference; cancelling it aborts
        // httpSender through LoginCancelListener.
        this.progressDialog = new ProgressDialog(this.context);
        DialogHelper.updateDialog(this.progressDialog, "", message, new LoginCancelListener(this));
        this.progressDialog.show();
    }

    public void requestUserInfo(final String sessionId, final String id) {
        // 请求用户账户信息
        if (this.httpSender == null) {
            // Created once and reused by later logins.
            this.httpSender = UserInfoTask.newInstance();
        }
        this.showProgress("登录成功！正在获取您的账号信息，请稍候");
        // Rebuilt on every login, then filled with the server's account values by
        // WdjLoginCallback.
        this.loginRequest = new UserAccount(this.config.getGoAppId(), this.config.getChannelId(), String.valueOf(this.config.getUseSdk()));
        this.loginRequest.setSessionId(sessionId);
        this.loginRequest.setUin(id);
        this.loginRequest.setPhoneMd5Code(SdkUtils.getDeviceId(this.context));
        // computeSign runs after the session, uin and device fields are set and before
        // toJsonString builds the request body; reordering these steps changes what each of them
        // sees.
        this.loginRequest.computeSign("LogoutOther", this.config.getGoAppKey());
        final String requestParams = this.loginRequest.toJsonString();
        this.httpSender.request(this.context, "http://203.0.113.1/GGame/interface_v2.php?c=IOtherGame&m=IGameActivation", requestParams, new WdjLoginCallback(this));
    }

    public void requestOrder() {
        // Shown before the request is sent so the user can cancel it, which makes
        // PayCancelListener cancel orderClient.
        this.progressDialog = DialogHelper.showProgressDialog(this.context, 0, ResourceIds.getStringId(this.context, "go_tip_pay_msg"), new PayCancelListener(this));

        if (this.orderClient == null) {
            this.orderClient = PayTask.create();
        }
        this.orderRequest = new OrderRequest(this.config.getGoAppId(), this.config.getChannelId(), String.valueOf(this.config.getUseSdk()));
        this.orderRequest.setUserId(String.valueOf(this.payInfo.getUserId()));
        this.orderRequest.setOrderSign(this.payInfo.getParamStr());
        // As in requestUserInfo, the sign is computed after the setters and before the JSON body
        // is built.
        this.orderRequest.computeSign("GetOrder", this.config.getGoAppKey());
        final String requestParams = this.orderRequest.toJsonString();
        this.orderClient.execute(this.context, "http://203.0.113.1/GGame/interface_v2.php?c=IGoOrder&m=IGetOrderNumber", requestParams, new PayOrderCallback(this));
    }
}
