/*
 * Adapts the Nd platform SDK to the common SdkOperations, PayController and SdkDialogOperations
 * interfaces. login initializes the platform on first use and otherwise calls ndLogin directly;
 * the result flows through NdInitListener, NdLoginListener, activateAccount and
 * LoginResultHandler. pay checks the network, asks the game server for an order id, and hands it
 * to OrderResultHandler, which starts the platform payment. The helper classes read and write the
 * package-private fields directly, so context, resultListener, progressDialog and the request
 * objects are shared state that each new login or pay call overwrites.
 */
package cn.welleno.sdk.nd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkDialogOperations;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.dialog.DialogHelper;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.gc.widget.NdToolBar;

public class NdSdkAdapter implements SdkOperations, PayController, SdkDialogOperations {

    private NdToolBar toolBar;
    private SdkConfig appConfig;
    private OrderRequest orderRequest;
    private PayInfo payInfo;
    //SDK是否已经初始化
    boolean initialized;
    /**
     * Set by NdExitListener after the exit page completes. Once it is true, onPause no longer
     * calls ndPause.
     */
    boolean exited;
    boolean loggedIn;
    /**
     * Replaced by each showProgress or createOrder call. The listener classes dismiss whichever
     * dialog is current.
     */
    ProgressDialog progressDialog;
    Context context;
    ResultListener resultListener;
    PayTask orderClient;
    /**
     * Order id from the latest successful order request. PayResultListener reuses it when
     * reporting the finished payment.
     */
    String lastOrderId;
    OnInitCompleteListener initListener;
    UserInfoTask activationClient;
    UserAccount loginRequest;
    NdMiscCallbackListener.OnLoginProcessListener loginListener = new NdLoginListener(this);

    public NdSdkAdapter(Context context, SdkConfig config) {
        appConfig = config;
        this.context = context;
    }

    /**
     * 初始化91SDK
     */
    private void initNd() {
        // Initialize 91 Platform, and callback would be processed when init
        //operation is finished.
        showProgress("正在登录，请稍候...");
        if (SdkConfig.isDebugLogEnabled()) {
            NdCommplatform.getInstance().ndSetDebugMode(0);
        }
        NdCommplatform.getInstance().ndSetScreenOrientation(4);

        // Kept in a field so NdExitListener can destroy and clear it on exit.
        initListener = new NdInitListener(this);

        NdAppInfo appInfo = new NdAppInfo();
        // Set context
        appInfo.setCtx(context);
        // Set app ID
        int appId = 0;
        // The config holds the app id as a string. If it is not a number, the error is logged and
        // 0 is passed to the platform.
        try{
            appId = Integer.parseInt(appConfig.getAppId());
        }catch(NumberFormatException e){
            SdkUtils.logIfEnabled(SdkUtils.LEVEL_ERROR, "GameSDK_91", "对读取的Appid："+appConfig.getAppId()+" 进行整数类型转换时出现NumberFormatException");
        }
        appInfo.setAppId(appId);
        // Set app key
        appInfo.setAppKey(appConfig.getAppKey());
        // Set ND version check status
        appInfo.setNdVersionCheckStatus(1);

        // The cast requires the context given to login to be an Activity; any other Context throws
        // ClassCastException here.
        NdCommplatform.getInstance().ndInit((Activity) context, appInfo, initListener);
    }

    /**
     * 开始支付操作
     */
    public void startPay() {
        // Without a connection, a retry dialog is shown. Its NetworkRetryListener calls startPay
        // again, so each retry repeats this check.
        if (NetworkUtils.isNetworkConnected(context)) {
            createOrder();
        } else {
            new NetErrorDialog(context, new NetworkRetryListener(this)).show();
        }
    }

    public void showToolBar(Context context) {
        // Popup floating icon dialog
        if (loggedIn && toolBar == null) {
            SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_91", "create NdToolBar");
            toolBar = NdToolBar.create(context, 5);
        }

        if (toolBar != null) {
            toolBar.show();
        }
    }

    /**
     * 调用支付API，创建GoGame订单
     */
    @Override
    public void pay(Context context, PayInfo payInfo, ResultListener listener) {
        // The new context, payInfo and listener replace those of any earlier call. The order and
        // payment callbacks read them back from these fields.
        this.context = context;
        this.payInfo = payInfo;
        resultListener = listener;
        startPay();

    }

    @Override
    public void login(Context context, ResultListener listener) {
        this.context = context;
        resultListener = listener;

        // initNd ends in NdInitListener, which calls ndLogin itself on success, so the first call
        // needs no ndLogin here.
        if(!initialized){
            initNd();
        }else{
            NdCommplatform.getInstance().ndLogin(context, loginListener);
        }
    }


    @Override
    public void showCallBack(Context context, SDKCallBackListener callback) {
        // The context is kept so NdExitListener can show its toast and log out with it.
        this.context = context;
        // Popup Exit Page
        NdCommplatform.getInstance().ndExit(new NdExitListener(this, context,callback));
    }

    @Override
    public void submitUserInfo(Context context, UserInfo userInfo, ResultListener resultListener) {

    }


    public void showProgress(String message) {
        progressDialog = new ProgressDialog(context);
        // Cancelling this dialog cancels the activation request if one exists. It does not stop
        // order creation, which uses its own dialog from createOrder.
        DialogHelper.updateDialog(progressDialog, "", message, new ProgressCancelListener(this));
        progressDialog.show();
    }

    public void activateAccount(String sessionId, String uin) {
        if (activationClient == null) {
            activationClient = UserInfoTask.newInstance();
        }
        showProgress("登录成功！正在获取您的账号信息，请稍候");
        // 91 login is OK, activate the account on the GoGame server.
        loginRequest = new UserAccount(appConfig.getGoAppId(),
                appConfig.getChannelId(), String.valueOf(appConfig
                .getUseSdk()));
        // The request object is rebuilt on every activation. LoginResultHandler later writes the
        // server's ids, login time and session into this same object.
        loginRequest.setSessionId(sessionId);
        loginRequest.setUin(uin);
        loginRequest.setPhoneMd5Code(SdkUtils.getDeviceId(context));
        loginRequest.computeSign("LogoutOther",
                appConfig.getGoAppKey());
        String json = loginRequest.toJsonString();
        activationClient.request(context, "http://203.0.113.10/service/interface_v2.php?c=IOtherGame&m=IGameActivation", json, new LoginResultHandler(this));
    }

    /**
     * Builds a single-item platform purchase for the given order serial from the stored payInfo.
     * pay must have run first, or payInfo is null.
     */
    public NdBuyInfo buildBuyInfo(String orderSerial) {
        NdBuyInfo ndBuyInfo = new NdBuyInfo();
        ndBuyInfo.setSerial(orderSerial);
        ndBuyInfo.setProductId(payInfo.getProductId());
        ndBuyInfo.setProductName(payInfo.getProductName());
        ndBuyInfo.setProductPrice(payInfo.getAmount());
        ndBuyInfo.setCount(1);
        ndBuyInfo.setPayDescription(payInfo.getProductMsg());
        return ndBuyInfo;
    }

    /**
     * 创建订单
     */
    public void createOrder() {
        // Cancelling this dialog triggers PayCancelListener, which cancels the order request.
        progressDialog = DialogHelper.showProgressDialog(context, 0, ResourceIds.getStringId(context, "go_tip_pay_msg"), new PayCancelListener(this));
        if (orderClient == null) {
            orderClient = PayTask.create();
        }
        orderRequest = new OrderRequest(appConfig.getGoAppId(), appConfig.getChannelId(), String.valueOf(appConfig.getUseSdk()));
        orderRequest.setUserId(String.valueOf(payInfo.getUserId()));
        orderRequest.setOrderSign(payInfo.getParamStr());
        orderRequest.computeSign("GetOrder", appConfig.getGoAppKey());
        String param = orderRequest.toJsonString();
        orderClient.execute(context, "http://203.0.113.10/service/interface_v2.php?c=IGoOrder&m=IGetOrderNumber", param, new OrderResultHandler(this));
    }

    @Override
    public void onPause(Context context) {
        // After exit, the platform pause page is skipped; the toolbar is hidden either way.
        if(!exited){
            NdCommplatform.getInstance().ndPause(new NdPauseListener(this,context));
        }

        if(toolBar != null){
            toolBar.hide();
        }
    }

    @Override
    public void onResume(Context context) {
        showToolBar(context);
    }

    @Override
    public void onDestroy(Context context) {
        // The field is cleared after recycling so that the next showToolBar after login creates a
        // new toolbar.
        if(toolBar != null){
            toolBar.recycle();
            toolBar = null;
        }
    }

}
