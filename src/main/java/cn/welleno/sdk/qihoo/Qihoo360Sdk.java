/*
 * Adapts the Matrix game-center SDK to SdkOperations, keeping per-session state in package-private
 * fields that the helper callbacks read and write. Login runs initSdk and launches the login
 * activity, then fetchUserInfo exchanges the returned code for account data that fills loginInfo.
 * Payment checks connectivity and gets an order number through requestOrder, then buildPayOrder
 * and startPayActivity hand the order to the SDK. submitUserInfo tears the SDK down and clears
 * loginInfo.
 */
package cn.welleno.sdk.qihoo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.pay.model.QihooPayInfo;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.pay.launch.ContainerLauncher;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.matrix.Matrix;

public class Qihoo360Sdk implements SdkOperations {

    private PayInfo payInfo;
    private OrderRequest orderRequest;
    private SdkConfig gameConfig;
    /**
     * Order number from the last successful order request, read by buildPayOrder and
     * PayDispatchCallback.
     */
    String orderNumber;
    /**
     * Set by InitCallback and reset by submitUserInfo; it guards against repeated Matrix.init
     * calls.
     */
    boolean initialized = false;
    /**
     * Replaced on each login. initSdk casts it to Activity, and every dialog, network check and
     * activity launch uses it.
     */
    Context context;
    /**
     * Holds whichever progress dialog is current. fetchUserInfo and requestOrder replace it, and
     * the result handlers dismiss it.
     */
    ProgressDialog progressDialog;
    PayTask httpRequester;
    /**
     * Caller's listener from the latest login or pay call; every result handler reports through
     * it.
     */
    ResultListener listener;

    UserAccount loginInfo;
    UserInfoTask loginService;

    public Qihoo360Sdk(Context context, SdkConfig gameConfig) {
        this.gameConfig = gameConfig;
        this.context = context;
    }

    void startLoginActivity(boolean isHorizontal, boolean hideCloseButton) {
        Intent intent = ContainerLauncher.buildLoginIntent(context, isHorizontal,
                hideCloseButton);
        Matrix.invokeActivity(context, intent, loginCallback);
    }

    public void initSdk() {
        if (!initialized) {
            // The cast requires context to be an Activity. Completion arrives later in
            // InitCallback, so a second call before then invokes Matrix.init again.
            Matrix.init((Activity) context, false, new InitCallback(this));
        }
    }

    /**
     * Stores the listener and the payment details that requestOrder and buildPayOrder read, then
     * starts the network check.
     */
    @Override
    public void pay(Context context, PayInfo payInfo, ResultListener listener) {
        this.listener = listener;
        this.payInfo = payInfo;
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "pay");
        checkNetworkThenPay();
    }

    @Override
    public void login(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
        initSdk();
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "login");
        boolean isHorizontal = SdkUtils.isLandscape(context);
        startLoginActivity(isHorizontal, true);
    }

    /**
     * Tears down the Matrix SDK and marks it uninitialised so the next login initialises again. It
     * also cancels any account request and drops loginInfo, so buildPayOrder returns null until
     * fetchUserInfo runs again.
     */
    @Override
    public void submitUserInfo(Context context, UserInfo userInfo, ResultListener listener) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "logout");
        Matrix.destroy(context);
        initialized = false;
        if (loginService != null) {
            loginService.cancel();
        }
        loginInfo = null;
    }

    /**
     * Created once with the instance, so every login launch, including retries, reports to the
     * same dispatcher.
     */
    private IDispatcherCallback loginCallback = new LoginDispatchCallback(this);

    protected IDispatcherCallback payCallback = new PayDispatchCallback(this);


    /**
     * 启动360支付页面
     */
    public void startPayActivity(Context context, QihooPayInfo qihooPayInfo,
                                 boolean isHorizontal, boolean isRotateCloseButton, boolean isTransparent) {
        Intent intent = ContainerLauncher.buildPayIntent(context, qihooPayInfo,
                isHorizontal, isRotateCloseButton);
        intent.putExtra("function_code", 2);
        intent.putExtra("login_bg_transparent", isTransparent);
        Matrix.invokeActivity(context, intent, payCallback);
    }

    /**
     * 用登录授权码向服务器获取账号信息
     *
     * @param sessionId
     */
    public void fetchUserInfo(String sessionId) {
        // The task is created once and reused, so LoginCancelListener cancels this same instance.
        if (loginService == null)
            loginService = UserInfoTask.newInstance();

        progressDialog = new ProgressDialog(context);

        DialogHelper.updateDialog(progressDialog, "", "登录成功！正在获取您的账号信息，请稍候", new LoginCancelListener(this));

        progressDialog.show();
        // A fresh UserAccount is built for each attempt. The authorization code goes in as its
        // session id, and computeSign runs only after the fields are set.
        loginInfo = new UserAccount(gameConfig.getGoAppId(), gameConfig.getChannelId(),
                String.valueOf(gameConfig.getUseSdk()));
        loginInfo.setSessionId(sessionId);
        loginInfo.setPhoneMd5Code(SdkUtils.getDeviceId(context));
        loginInfo.computeSign("LogoutOther", gameConfig.getGoAppKey());
        String requestJsonData = loginInfo.toJsonString();
        String url = "http://203.0.113.10/GGame/interface_v2.php?c=IOtherGame&m=IGameActivation";
        loginService.request(context, url, requestJsonData, new LoginResultHandler(this));
    }

    public void checkNetworkThenPay() {
        if (!NetworkUtils.isNetworkConnected(context)) {
            NetErrorDialog errorDialog = new NetErrorDialog(context, new NetworkRetryAction(this));
            errorDialog.show();
        } else {
            requestOrder();
        }
    }

    public void requestOrder() {
        progressDialog = DialogHelper.showProgressDialog(context, 0,
                ResourceIds.getStringId(context, "go_tip_pay_msg"),
                new PayCancelListener(this));

        // Created once and reused, so PayCancelListener can cancel the request in flight.
        if (httpRequester == null)
            httpRequester = PayTask.create();

        orderRequest = new OrderRequest(gameConfig.getGoAppId(), gameConfig.getChannelId(),
                String.valueOf(gameConfig.getUseSdk()));
        // payInfo must already have been set by pay. Its user id and param string go into the
        // signed order request.
        orderRequest.setUserId(String.valueOf(payInfo.getUserId()));
        orderRequest.setOrderSign(payInfo.getParamStr());
        orderRequest.computeSign("GetOrder", gameConfig.getGoAppKey());

        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_360", "init payInfoBean");

        String requestJsonData = orderRequest.toJsonString();
        String url = "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IGetOrderNumber";
        httpRequester.execute(context, url, requestJsonData, new OrderResultHandler(this));
    }

    public QihooPayInfo buildPayOrder() {
        QihooPayInfo qihooPayInfo = new QihooPayInfo();
        if (payInfo != null && loginInfo != null) {
            qihooPayInfo.setAccessToken(loginInfo.getAccessToken());
            qihooPayInfo.setQihooUserId(loginInfo.getSdkUserId());
            qihooPayInfo
                    .setMoneyAmount(String.valueOf((int) Math.round(payInfo.getAmount() * 100)));
            qihooPayInfo.setAppName(gameConfig.getGameName());
            // A null product id falls back to a fixed default id.
            qihooPayInfo.setProductId(payInfo.getProductId() == null ? "1000" : payInfo.getProductId());
            qihooPayInfo.setAppOrderId(orderNumber);
            qihooPayInfo.setProductName(payInfo.getProductName());
            qihooPayInfo.setAppUserName(loginInfo.getGogameUserAccount());
            qihooPayInfo.setAppUserId(loginInfo.getGogameUserId());
            // The same param string also went into the order request as its order sign in
            // requestOrder.
            qihooPayInfo.setNotifyUri(payInfo.getParamStr());
            SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GameSDK_360", qihooPayInfo.toString());
        } else {
            qihooPayInfo = null;
        }
        return qihooPayInfo;
    }

}
