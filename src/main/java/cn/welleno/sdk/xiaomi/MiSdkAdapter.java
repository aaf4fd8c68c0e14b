/*
 * Connects the game-facing SdkOperations calls to the MiCommplatform SDK and to a game server.
 * Login runs miLogin, whose result travels through LoginProcessListener and LoginHandler to
 * verifyAndLogin, which posts the session to the server and finishes in AccountLoginCallback.
 * Payment checks the network, asks the server for an order id in requestOrder, then
 * PayOrderCallback starts miUniPay, whose outcome reaches payListener through PayProcessListener
 * and PayHandler. The helper classes read and write this object's package-private fields directly,
 * so those fields hold the state of a login or payment in progress.
 */
package cn.welleno.sdk.xiaomi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class MiSdkAdapter implements SdkOperations {

	private SdkConfig gameConfig;
	/**
	 * Both handlers are created during construction, so they post to the looper of the thread that
	 * builds the adapter.
	 */
	Handler loginHandler = new LoginHandler(this);
	Handler payHandler = new PayHandler(this);
	ResultListener payListener;
	ResultListener loginListener;
	UserInfoTask httpSender;
	Context context;
	/**
	 * Replaced on each verifyAndLogin and filled in by AccountLoginCallback; PayOrderCallback
	 * reads it without a null check, so a login has to have completed before pay.
	 */
	UserAccount accountSession;
	ProgressDialog progressDialog;
	PayTask orderSender;
	PayInfo payInfo;
	private OrderRequest orderRequest;
	String orderId;

	public MiSdkAdapter(Context context, SdkConfig config) {
		gameConfig = config;
		this.context = context;
		// Without a config or app id the SDK is not initialised and only an error is logged.
		if (config != null && config.getAppId() != null) {
			MiAppInfo appInfo = new MiAppInfo();
			appInfo.setAppId(config.getAppId());
			appInfo.setAppKey(config.getAppKey());
			// 初始化SDK 横竖屏
			if (SdkUtils.isLandscape(this.context)) {
				appInfo.setOrientation(ScreenOrientation.horizontal);
			} else {
				appInfo.setOrientation(ScreenOrientation.vertical);
			}
			MiCommplatform.Init(this.context, appInfo);
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "Init MiAppInfo Finish");
		} else {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GameSDK_MI", "Init MiAppInfo Fail");
		}
	}

	/**
	 * 支持切换reqeust重试
	 */
	public void checkNetworkThenPay() {
		// With no connection a dialog offers a retry that calls back into this method through
		// RetryPayListener, so each retry checks the network again before any order request.
		if (!NetworkUtils.isNetworkConnected(context)) {
			new NetErrorDialog(context, new RetryPayListener(this)).show();
		} else {
			requestOrder();
		}
	}

	@Override
	public void pay(Context context, PayInfo payInfo, ResultListener paylistener) {
		// Context and listener are replaced on every call, and all later callbacks use these
		// latest values.
		this.context = context;
		this.payListener = paylistener;
		this.payInfo = payInfo;
		// The orientation given at Init is refreshed from the current context before each payment.
		MiCommplatform.getInstance().update_screen_orientation(SdkUtils.isLandscape(context) ? ScreenOrientation.horizontal : ScreenOrientation.vertical);
		checkNetworkThenPay();
	}

	@Override
	public void login(Context context, ResultListener loginListener) {
		this.context = context;
		this.loginListener = loginListener;
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_MI", "login is call");
		// The cast requires the given context to be an Activity; any other Context throws
		// ClassCastException.
		MiCommplatform.getInstance().miLogin((Activity) context, new LoginProcessListener(this));
	}

	@Override
	public void submitUserInfo(Context context, UserInfo userInfo, ResultListener loginListener) {
		// Only stores the context and listener; no request is made.
		this.context = context;
		this.loginListener = loginListener;
	}

	public void showProgress(String msg) {
		// A new dialog is created each time and stored in progressDialog, which
		// AccountLoginCallback dismisses; cancelling it cancels the account request through
		// ProgressCancelListener.
		progressDialog = new ProgressDialog(context);
		DialogHelper.updateDialog(progressDialog, "", msg, new ProgressCancelListener(this));
		progressDialog.show();
	}

	public void verifyAndLogin(String sessionId, String uinString, String nickName) {
		if (httpSender == null) {
			httpSender = UserInfoTask.newInstance();
		}
		showProgress("登录成功！正在获取您的账号信息，请稍候");
		// gameConfig must be non-null here even though the constructor accepts null.
		accountSession = new UserAccount(gameConfig.getGoAppId(), gameConfig.getChannelId(), String.valueOf(gameConfig.getUseSdk()));
		accountSession.setSessionId(sessionId);
		accountSession.setUin(uinString);
		accountSession.setGogameUserAccount("");
		accountSession.setNickName(nickName);
		accountSession.setPhoneMd5Code(SdkUtils.getDeviceId(context));
		accountSession.computeSign("LogoutOther", gameConfig.getGoAppKey());
		String json = accountSession.toJsonString();
		String url = "http://203.0.113.10/GGame/interface_v2.php?c=IOtherGame&m=IGameActivation";
		httpSender.request(context, url, json, new AccountLoginCallback(this));
	}

	public void requestOrder() {
		// The payment dialog shares the progressDialog field with login; PayOrderCallback
		// dismisses it, and cancelling it cancels the order request through PayCancelListener.
		progressDialog = DialogHelper.showProgressDialog(context, 0, ResourceIds.getStringId(context, "go_tip_pay_msg"), new PayCancelListener(this));
		if (orderSender == null) {
			orderSender = PayTask.create();
		}
		orderRequest = new OrderRequest(gameConfig.getGoAppId(), gameConfig.getChannelId(), String.valueOf(gameConfig.getUseSdk()));
		// payInfo must already be set by pay; the retry path reaches here with the same payInfo.
		orderRequest.setUserId(String.valueOf(payInfo.getUserId()));
		orderRequest.setOrderSign(payInfo.getParamStr());
		orderRequest.computeSign("GetOrder", gameConfig.getGoAppKey());
		String json = orderRequest.toJsonString();
		String url = "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IGetOrderNumber";
		orderSender.execute(context, url, json, new PayOrderCallback(this));
	}
}
