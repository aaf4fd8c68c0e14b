/*
 * Connects the game's SDK interfaces to the UC game SDK and the game's own server. Login runs
 * login, initSdk (network check, logout listener, SDK init), InitCallback, onInitSucceeded,
 * LoginCallback, fetchUserInfo and LoginRequestCallback. Payment runs pay, checkNetworkForPay,
 * requestOrder, OrderRequestCallback, startUcPay and PayCallback. The helper classes read the
 * package-private fields, so activity, resultListener, progressDialog, orderId and loggedIn are
 * shared state; login and pay replace resultListener, so results go to the most recent caller.
 * onResume, onPause and onDestroy show, hide and tear down the float button and SDK.
 */
package cn.welleno.sdk.uc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.GameCenterControl;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkDialogOperations;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoTask;
import cn.welleno.sdk.gosdk.dialog.LogoutDialog;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

public class UcSdkAdapter implements GameCenterControl, SdkOperations, PayController, SdkDialogOperations {

	/**
	 * Reassigned by login, pay, onResume and onPause by casting their Context, so those calls must
	 * be given an Activity.
	 */
	Activity activity;
    /**
     * Set only by the constructor; checkNetwork and OpenSettingsListener use it instead of
     * activity.
     */
    Context context;
    
    private PayInfo payInfo;
    private SdkConfig sdkConfig;
    /**
     * Order number from the server, set by OrderRequestCallback before startUcPay and reported
     * back by PayCallback.
     */
    String orderId;
    /**
     * Created lazily in requestOrder and reused for later orders; OrderCancelListener cancels
     * through it.
     */
    PayTask orderHelper;
    private OrderRequest orderParams;
    
    /**
     * Holds whichever progress dialog was shown last, for login or for payment; the callbacks
     * dismiss this field.
     */
    ProgressDialog progressDialog;

    /**
     * Set by login and pay; every callback reports to the value current at the time it fires.
     */
    ResultListener resultListener;
    UserInfoTask loginHelper;
    /**
     * Rebuilt on each fetchUserInfo; LoginRequestCallback writes the server's account fields back
     * into it.
     */
    UserAccount loginRequest;

    public UcSdkAdapter(Context context, SdkConfig config) {
    	sdkConfig = config;
		this.context = context;
    }
    
    UCCallbackListener<String> loginCallback = new LoginCallback(this);
    private UCCallbackListener<OrderInfo> payCallback = new PayCallback(this);

	/**
	 * True from a status 0 login result until ucLogout; it gates the float button work in onResume
	 * and onPause.
	 */
	boolean loggedIn;

	private void setFloatButtonVisible(boolean visible) {
		activity.runOnUiThread(new ShowFloatButtonRunnable(this, visible));
	}
	
    /**
     * Entry point for login and for the retry in InitCallback; when offline it returns without
     * init, leaving only the network dialog on screen.
     */
    final void initSdk() {
        if (!checkNetwork()) {
            return;
        }
        setLogoutListener(); // 设置登出监听器
        initUCGameSDK();
    }

    private void initUCGameSDK() {
        try {
            // All three parses share one try, so a failure skips the remaining setters: a
            // non-numeric game id leaves only the CP id set on gameParamInfo, and init still goes
            // ahead.
            int gameId = 0;
            int cpId = 0;
            int serverId = 0;
            GameParamInfo gameParamInfo = new GameParamInfo();

            try {
                cpId = Integer.parseInt(sdkConfig.getCpId());
                gameParamInfo.setCpId(cpId);

                gameId = Integer.parseInt(sdkConfig.getGameId());
                gameParamInfo.setGameId(gameId);

                serverId = Integer.parseInt(sdkConfig.getServerSeqNum());
                gameParamInfo.setServerId(serverId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            FeatureSwitch featureSwitch = new FeatureSwitch(true, false);
            gameParamInfo.setFeatureSwitch(featureSwitch);

            // The SDK orientation follows the activity's orientation at the moment init runs.
            if (SdkUtils.isLandscape(activity)) {
                UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
            } else {
                UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
            }
            // 设置使用浮点作为登录入口
            UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
            // 初始化SDK
            UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.DEBUG,
                    SdkConfig.isDebugLogEnabled(), gameParamInfo, new InitCallback(this));
        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by InitCallback on status 0; the login task is posted to the UI thread.
     */
    final void onInitSucceeded() {
        activity.runOnUiThread(new UcLoginTask(this));
    }

	final void startUcPay() {
        PaymentInfo pmInfo = new PaymentInfo();
        pmInfo.setCustomInfo(orderId);
        // This parse is outside any try, so the server number must be numeric by the time payment
        // starts.
        pmInfo.setServerId(Integer.parseInt(sdkConfig.getServerSeqNum()));
        pmInfo.setNotifyUrl("http://203.0.113.10/GGame/interface_v2.php?c=IOtherOrder&m=ICallbackOrder4");
        // Needs the payInfo stored by pay; the amount is narrowed to float, so for example 6
        // becomes 6.0f.
        pmInfo.setAmount(payInfo.getAmount().floatValue());
        try {
			// The result arrives in PayCallback; if the SDK throws here the exception is swallowed
			// and the caller gets no pay result.
			UCGameSDK.defaultSDK().pay(activity, pmInfo, payCallback);
		} catch (UCCallbackListenerNullException e) {
			// ignored
		}
	}
	
	final void hideFloatButton() {
        activity.runOnUiThread(new HideFloatButtonTask(this));
    }
    
    final void ucLogout() {
    	// Cleared before the SDK call, so float button handling stops even if the SDK logout
    	// throws.
    	loggedIn = false;
    	try {
            UCGameSDK.defaultSDK().logout();
        } catch (UCCallbackListenerNullException e) {
            // ignored
        } 
	}
	
	private void createFloatButton() {
		activity.runOnUiThread(new CreateFloatButtonTask(this));
	}

	@Override
	public void onResume(Context context) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "onResume");
        
        // While logged in, the float button is recreated and then shown on every resume; both
        // steps go through runOnUiThread in this order.
        activity	= (Activity) context;        
		if (loggedIn) {
			createFloatButton();
			setFloatButtonVisible(true);
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "ShowFloatButton");
		}
	}

	/**
	 * The listener and pay info are stored first because the order and pay callbacks read them
	 * back from the fields.
	 */
	@Override
	public void pay(Context context, PayInfo payInfo, ResultListener resultListener) {
		this.resultListener = resultListener;
		this.payInfo = payInfo;
		this.activity = (Activity) context;
		checkNetworkForPay();
	}

	@Override
	public void login(Context context, ResultListener resultListener) {
	    this.resultListener = resultListener;
		activity = (Activity) context;
		initSdk();
	}

	@Override
	public void showCallBack(Context context, SDKCallBackListener listener) {
		// The dialog reports through SdkLogoutCallback, which logs out of the UC SDK before
		// passing the logout code on to listener.
		LogoutDialog logoutDialog = new LogoutDialog(context,  new SdkLogoutCallback(this, listener));
		logoutDialog.show();
	}
	
	@Override
	public void submitRoleData(Context context, UserInfo info) {
		// Sends the role fields to the SDK as loginGameRole; any exception from building the JSON
		// or from the SDK is swallowed, and the debug line is written only on success.
		try {
			JSONObject roleInfo = new JSONObject();
			roleInfo.put("roleId", info.getUserId());
			roleInfo.put("roleName", info.getNickName());
			roleInfo.put("roleLevel", info.getGame_grade());
			roleInfo.put("zoneId", info.getZoneId());
			roleInfo.put("zoneName", info.getZoneName());
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", roleInfo);
			
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "提交游戏扩展数据功能调用成功");
			
		} catch (Exception e) {
		    // ignored
		}
	}

	@Override
	public void submitUserInfo(Context context, UserInfo userInfo, ResultListener resultListener) {
	}
	
    public void fetchUserInfo(String session) {
        // The request helper is created once and reused for later logins; LoginCancelListener
        // cancels through it.
        if (loginHelper == null) {
            loginHelper = UserInfoTask.newInstance();
        }
        // Progress is shown before the request so LoginRequestCallback can dismiss it on either
        // outcome.
        showProgress("登录成功！正在获取您的账号信息，请稍候");
        
        loginRequest = new UserAccount(sdkConfig.getGoAppId(), sdkConfig.getChannelId(), String.valueOf(sdkConfig.getUseSdk()));
        loginRequest.setSessionId(session);
        loginRequest.setPhoneMd5Code(SdkUtils.getDeviceId(activity));
        // computeSign is called after the session and device id are set and before toJsonString,
        // with the LogoutOther tag and the app key.
        loginRequest.computeSign("LogoutOther", sdkConfig.getGoAppKey());
        String requestParams = loginRequest.toJsonString();
        
        String url = "http://203.0.113.10/GGame/interface_v2.php?c=IOtherGame&m=IGameActivation";
        loginHelper.request(activity, url, requestParams, new LoginRequestCallback(this));
    }
    
    public boolean checkNetwork() {
    	// When offline it shows a settings/exit dialog and returns false at once without waiting
    	// for the user; nothing here retries afterwards.
    	if (NetworkUtils.isNetworkConnected(context)) return true;
    	
    	AlertDialog.Builder build = new AlertDialog.Builder(context);
		build.setMessage("网络未连接,请设置网络");
		build.setPositiveButton("设置", new OpenSettingsListener(this));
		build.setNegativeButton("退出", new ExitAppListener(this));
		build.show();
		return false;
    }
    
    /**
	 * 设置登出监听器
	 */
	public void setLogoutListener() {
		try {
			// Registered on every initSdk call, before the SDK init itself.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new LogoutNotifyCallback(this));
		} catch (UCCallbackListenerNullException e) {
			// ignored
		}		
	}

	@Override
	public void onPause(Context context) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "onPause");
        
        // Only hides the button here; onResume recreates it on the next resume.
        activity	= (Activity) context; 
		if (loggedIn) {
			setFloatButtonVisible(false);
		}
	}

	public void showProgress(String msg) {
		// Each call builds a new dialog and replaces the field; cancelling it cancels loginHelper.
		progressDialog = new ProgressDialog(activity);
		DialogHelper.updateDialog(progressDialog, "", msg,
				new LoginCancelListener(this));
		progressDialog.show();
	}
    
    public void checkNetworkForPay() {
        // Unlike checkNetwork this uses activity; each retry press reruns this check, showing the
        // dialog again until a connection is found.
        if (!NetworkUtils.isNetworkConnected(activity)) {
        	NetErrorDialog netErrDlg = new NetErrorDialog(activity,  new NetworkRetryListener(this));
        	netErrDlg.show();
        } else {
        	requestOrder();
        }
    }

	@Override
	public void onDestroy(Context context) {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GameSDK_UC", "onDestory");
        // Logs out first so loggedIn becomes false, then asks the SDK to exit with ExitCallback,
        // which ignores the result.
        ucLogout();
        UCGameSDK.defaultSDK().exitSDK((Activity)context, new ExitCallback(this));
	}
	
    public void requestOrder() {
        // The new dialog replaces progressDialog; cancelling it cancels orderHelper, which is
        // created once and then reused.
        progressDialog = DialogHelper.showProgressDialog(activity, 0, ResourceIds.getStringId(activity, "go_tip_pay_msg"),
                new OrderCancelListener(this));
        
        if (orderHelper == null) {
            orderHelper = PayTask.create();
        }
        
        orderParams = new OrderRequest(sdkConfig.getGoAppId(), sdkConfig.getChannelId(), String.valueOf(sdkConfig.getUseSdk()));
        // Requires pay to have stored payInfo; the user id is sent as a string and the game's
        // param string as the order sign.
        orderParams.setUserId(String.valueOf(payInfo.getUserId()));
        orderParams.setOrderSign(payInfo.getParamStr());
        // Signed with the GetOrder tag after the fields are set; the server's reply goes to
        // OrderRequestCallback.
        orderParams.computeSign("GetOrder", sdkConfig.getGoAppKey());
        String requestParams = orderParams.toJsonString();
        
        String url = "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IGetOrderNumber";
        orderHelper.execute(activity, url, requestParams, new OrderRequestCallback(this));
    }

}
