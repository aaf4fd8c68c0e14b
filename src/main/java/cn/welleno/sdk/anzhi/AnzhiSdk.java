/*
 * Wraps the Anzhi user center behind the channel interfaces the game calls for login, logout,
 * payment and the float icon. The constructor configures the user center with the app credentials
 * and installs AnzhiCallbackHandler and KeybackListener, which route back to this object. Each
 * entry method stores the caller's context and listener in package-visible fields that the
 * callback classes read later, so a new call replaces the listener of an earlier one. Login runs
 * the user center login, then verifySid posts the session to the game server. Payment first
 * creates an order on the game server, and OrderCreateCallback then starts the Anzhi payment.
 */
package cn.welleno.sdk.anzhi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.ChannelSdk;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkDialogOperations;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.item.CPInfo;

/**
 * 安智市场SDK渠道包装类。
 */
public class AnzhiSdk implements ChannelSdk, SdkOperations, PayController, SdkDialogOperations {
    private SdkConfig config;                   // 游戏配置参数信息
    AnzhiUserCenter userCenter;                     // 安智用户中心实例
    /**
     * Created during field initialization, before the constructor body runs, so it already exists
     * when initUserCenter installs it.
     */
    private AnzhiCallback anzhiCallback = new AnzhiCallbackHandler(this);    // 安智回调实例
    private UserInfoTask httpRequester;                    // 用户信息请求实例
    private OrderRequest orderRequest;

    PayTask orderClient;                               // 订单请求实例
    PayInfo payInfo;                                  // 支付参数对象
    UserAccount userInfo;                               // 用户参数对象
    ProgressDialog progressDialog;                        // 加载等待滚轮
    Context context;                                 // Android上下文
    ResultListener resultListener;                        // 操作回调接口实例
    SDKCallBackListener callBackListener;                       // 账号切换回调接口实例
    /**
     * loginName and uid are filled by AnzhiCallbackHandler on each login callback.
     */
    String loginName;
    String uid;
    /**
     * Set by OrderCreateCallback once the server returns an order number.
     */
    String orderId;
    private boolean userInfoSet;                         // 是否已提交用户信息

    public AnzhiSdk(Context context, SdkConfig config) {
        this.config = config;
        this.context = context;
        // Must run after config is assigned, because it reads the app id, key and game name from
        // it.
        initUserCenter();
    }


    /**
     * 初始化安智用户中心SDK。
     */
    private void initUserCenter() {
        CPInfo info = new CPInfo();
        info.setAppKey(config.getAppId());
        info.setSecret(config.getAppKey());
        info.setChannel("AnZhi");
        info.setGameName(config.getGameName());
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "APPKey=" + config.getAppId() + "，APPSecret=***，APPName=" + config.getGameName());

        userCenter = AnzhiUserCenter.getInstance();
        userCenter.setCPInfo(info);
        // This callback is what delivers login, logout and pay results back to this object.
        userCenter.setCallback(anzhiCallback);
        userCenter.setKeybackCall(new KeybackListener(this));
    }

    /**
     * 网络连接正常继续操作。
     */
    public void checkNetworkAndContinue() {
        // When offline, a network error dialog is shown, and its retry calls this method again
        // through RetryListener, so each retry rechecks the connection before creating the order.
        if (!NetworkUtils.isNetworkConnected(context)) {
            new NetErrorDialog(context, new RetryListener(this)).show();
        } else {
            createOrderAndPay();
        }
    }

    @Override
    public void showFloatIcon(Context context) {
        // The float view needs an Activity; any other context is silently ignored.
        if (context instanceof Activity) {
            userCenter.createFloatView((Activity) context);
            userCenter.showFloaticon();
        }
    }

    @Override
    public void hideFloatIcon(Context context) {
        userCenter.dismissFloaticon();
    }

    @Override
    public void pay(Context context, PayInfo payInfo, ResultListener listener) {
        this.context = context;
        this.resultListener = listener;
        // payInfo must be set before checkNetworkAndContinue, because createOrderAndPay reads the
        // user id and parameter string from it.
        this.payInfo = payInfo;
        checkNetworkAndContinue();
    }

    @Override
    public void login(Context context, ResultListener listener) {
        this.context = context;
        this.resultListener = listener;
        if (userCenter != null) {
            // The login result arrives later through AnzhiCallbackHandler, not from this call.
            userCenter.login(context, true);
        }
    }

    @Override
    public void showCallBack(Context context, SDKCallBackListener callBackListener) {
        this.context = context;
        this.callBackListener = callBackListener;
        if (userCenter != null) {
            // Logging out triggers the key_logout callback, which uses the callBackListener stored
            // above to report the account change.
            userCenter.logout(context); // 注销当前账号
        }
    }

    @Override
    public void submitUserInfo(Context context, UserInfo userInfo, ResultListener listener) {
        this.context = context;
        this.resultListener = listener;
        userInfoSet = true;
    }

    @Override
    public void onDestroy(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void setCallBackListener(SDKCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Builds a signed UserAccount from the Anzhi session and posts it to the game server. The
     * reply goes to LoginResultCallback, which fills further fields on this same userInfo object,
     * so userInfo must not be replaced before that reply arrives.
     */
    public void verifySid(String sid, String uid, String loginName, String nickName) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "onGotUserInfoBySid");
        // Created lazily on the first login and reused on later ones.
        if (httpRequester == null) {
            httpRequester = UserInfoTask.newInstance();
        }
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "init mProgress");

        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "init mUserInfo");
        userInfo = new UserAccount(config.getGoAppId(), config.getChannelId(), String.valueOf(config.getUseSdk())); // 格式化用户信息实体对象
        userInfo.setSessionId(sid);
        userInfo.setUin(uid);
        userInfo.setLoginTime(loginName);
        userInfo.setNickName(nickName);
        userInfo.setGogameUserAccount(loginName);
        userInfo.setPhoneMd5Code(SdkUtils.getDeviceId(context)); // 设备ID
        userInfo.computeSign("LogoutOther", config.getGoAppKey());
        String json = userInfo.toJsonString();
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "doRequest");
        this.httpRequester.request(context, "http://203.0.113.10/GGame/interface_v2.php?c=IOtherGame&m=IGameActivation", json, new LoginResultCallback(this));
    }

    /**
     * 创建订单并执行支付流程。
     */
    public void createOrderAndPay() {
        // Cancelling this dialog goes to CancelListener, which cancels orderClient.
        // OrderCreateCallback dismisses the dialog on either outcome.
        progressDialog = DialogHelper.showProgressDialog(context, 0, ResourceIds.getStringId(context, "go_tip_pay_msg"), new CancelListener(this));
        // Reused across payments, so a cancel reaches whichever request this client is running.
        if (orderClient == null) {
            orderClient = PayTask.create();
        }

        // A fresh request is built for each payment, carrying payInfo's user id and its parameter
        // string as the order sign.
        orderRequest = new OrderRequest(config.getGoAppId(), config.getChannelId(), String.valueOf(config.getUseSdk()));
        orderRequest.setUserId(String.valueOf(payInfo.getUserId()));
        orderRequest.setOrderSign(payInfo.getParamStr());
        orderRequest.computeSign("GetOrder", config.getGoAppKey());
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_AnZhi", "init payInfoBean");
        String json = orderRequest.toJsonString();
        // The result goes to OrderCreateCallback, which starts the actual Anzhi payment.
        orderClient.execute(context, "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IGetOrderNumber", json, new OrderCreateCallback(this));
    }
}
