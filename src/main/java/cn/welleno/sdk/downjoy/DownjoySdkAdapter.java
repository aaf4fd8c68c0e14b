/*
 * Connects the program's SdkOperations and PayController calls to the Downjoy SDK and to a backend
 * reached over HTTP. Login opens the Downjoy login dialog; LoginCallback then calls fetchUserInfo,
 * which posts a signed account request whose reply goes to UserInfoResultCallback. Payment checks
 * the network, creates a backend order in createOrder, and OrderResultCallback opens the Downjoy
 * payment dialog with that order number. The helper callback classes read and write this adapter's
 * package-private fields, such as listener, progressDialog, payInfo, orderNo and the two request
 * clients. Each login, pay or submitUserInfo call therefore replaces the listener that later
 * callbacks report to.
 */
package cn.welleno.sdk.downjoy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.downjoy.Downjoy;

public class DownjoySdkAdapter implements SdkOperations, PayController {
    /**
     * Listener from the latest login, pay or submitUserInfo call; each callback reports here, so a
     * new call also receives the results of one still running.
     */
    ResultListener listener;
    Downjoy downjoy;
    UserAccount userInfoRequest;
    UserInfoTask httpClient;
    /**
     * Login and payment both use this field; whichever flow set it last owns the dialog that the
     * result callbacks dismiss.
     */
    ProgressDialog progressDialog;
    PayInfo payInfo;
    PayTask orderClient;
    private OrderRequest orderRequest;
    /**
     * Set by OrderResultCallback before the payment dialog opens, and sent back by PaymentCallback
     * when payment succeeds.
     */
    String orderNo;
    private SdkConfig sdkConfig;
    /**
     * Replaced on every login, pay and submitUserInfo call, so later dialogs and requests use the
     * most recent context.
     */
    Context context;

    public DownjoySdkAdapter(Context context, SdkConfig sdkConfig) {
        this.context = context;
        this.sdkConfig = sdkConfig;
        init();
    }

    /**
     * Runs from the constructor, so sdkConfig must already hold the merchant id, app id, server
     * sequence number and app key. It also registers MemberCenterCallback for the member center.
     */
    public void init() {
        this.downjoy = Downjoy.getInstance(this.context, this.sdkConfig.getMerchantId(), this.sdkConfig.getAppId(), this.sdkConfig.getServerSeqNum(), this.sdkConfig.getAppKey());
        this.downjoy.showDownjoyIconAfterLogined(true);
        this.downjoy.openMemberCenterDialog(this.context, new MemberCenterCallback(this));
        this.downjoy.setInitLocation(7);
    }

    @Override
    public void onResume(Context context) {
        if (this.downjoy != null) {
            // The cast requires that the context passed to onResume is an Activity.
            this.downjoy.resume((Activity) context);
        }

    }

    @Override
    public void pay(Context context, PayInfo payInfo, ResultListener listener) {
        this.context = context;
        this.listener = listener;
        this.payInfo = payInfo;
        this.checkNetworkThenCreateOrder();
    }

    @Override
    public void login(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
        // The result comes to LoginCallback, which either reports failure to listener or goes on
        // to fetchUserInfo.
        this.downjoy.openLoginDialog(this.context, new LoginCallback(this));
    }

    @Override
    public void submitUserInfo(Context context, UserInfo userInfo, ResultListener listener) {
        this.context = context;
        this.listener = listener;
        // userInfo is not read. The call logs the Downjoy session out, with a result that
        // LogoutCallback only logs, and then destroys the Downjoy instance.
        this.downjoy.logout(this.context, new LogoutCallback(this));
        this.downjoy.destroy();
    }

    /**
     * Creates a new dialog each time, with an empty title; cancelling it stops the user-info
     * request through ProgressCancelListener.
     */
    public void showLoadingDialog(String msg) {
        this.progressDialog = new ProgressDialog(this.context);
        DialogHelper.updateDialog(this.progressDialog, "", msg, new ProgressCancelListener(this));
        this.progressDialog.show();
    }

    /**
     * LoginCallback passes in the Downjoy token and member id. The request is kept in
     * userInfoRequest so that UserInfoResultCallback can copy the returned account fields into it.
     */
    public void fetchUserInfo(String token, String memberId) {
        // The client is created once and reused by later logins.
        if (this.httpClient == null) {
            this.httpClient = UserInfoTask.newInstance();
        }

        this.showLoadingDialog("登录成功！正在获取您的账号信息，请稍候");
        this.userInfoRequest = new UserAccount(this.sdkConfig.getGoAppId(), this.sdkConfig.getChannelId(), String.valueOf(this.sdkConfig.getUseSdk()));
        this.userInfoRequest.setSessionId(token);
        this.userInfoRequest.setUin(memberId);
        this.userInfoRequest.setPhoneMd5Code(SdkUtils.getDeviceId(this.context));
        this.userInfoRequest.computeSign("LogoutOther", this.sdkConfig.getGoAppKey());
        String userJson = this.userInfoRequest.toJsonString();
        this.httpClient.request(this.context, "http://203.0.113.10/GGame/interface_v2.php?c=IOtherGame&m=IGameActivation", userJson, new UserInfoResultCallback(this));
    }

    public void checkNetworkThenCreateOrder() {
        // When offline, NetErrorDialog shows and its retry goes through RetryListener back to this
        // method, so the check runs again on each retry.
        if (!NetworkUtils.isNetworkConnected(this.context)) {
            new NetErrorDialog(this.context, new RetryListener(this)).show();
        } else {
            this.createOrder();
        }

    }

    @Override
    public void onPause(Context context) {
        if (this.downjoy != null) {
            this.downjoy.pause();
        }

    }

    /**
     * Requires payInfo to be set, as pay does before calling here. Cancelling the progress dialog
     * cancels orderClient, and the reply goes to OrderResultCallback.
     */
    public void createOrder() {
        // showProgressDialog can return null, and dismissDialog in the callbacks handles that.
        this.progressDialog = DialogHelper.showProgressDialog(this.context, 0, ResourceIds.getStringId(this.context, "go_tip_pay_msg"), new PayCancelListener(this));
        if (this.orderClient == null) {
            this.orderClient = PayTask.create();
        }

        this.orderRequest = new OrderRequest(this.sdkConfig.getGoAppId(), this.sdkConfig.getChannelId(), String.valueOf(this.sdkConfig.getUseSdk()));
        this.orderRequest.setUserId(String.valueOf(this.payInfo.getUserId()));
        this.orderRequest.setOrderSign(this.payInfo.getParamStr());
        this.orderRequest.computeSign("GetOrder", this.sdkConfig.getGoAppKey());
        String json = this.orderRequest.toJsonString();
        this.orderClient.execute(this.context, "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IGetOrderNumber", json, new OrderResultCallback(this));
    }

    @Override
    public void onDestroy(Context context) {
        if (this.downjoy != null) {
            this.downjoy.destroy();
        }

    }
}
