/*
 * Public entry point of the SDK, kept as one static instance that initSDK creates. The constructor
 * loads the configuration, picks one channel adapter from the configured SDK type, and then starts
 * activation if this install has not been activated. Login, pay, role reporting and lifecycle
 * calls are forwarded to that adapter, some only when it also implements an extra interface.
 * Activation, logout and user data reporting instead build a signed JSON request and send it
 * through the shared goSdkTask. Each reply goes to a package-private callback class, which may
 * cancel the task or set isLogout.
 */
package cn.welleno.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.SignInfo;
import cn.welleno.sdk.common.callback.ChannelSdk;
import cn.welleno.sdk.common.callback.GameCenterControl;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkDialogOperations;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.anzhi.AnzhiSdk;
import cn.welleno.sdk.downjoy.DownjoySdkAdapter;
import cn.welleno.sdk.nd.NdSdkAdapter;
import cn.welleno.sdk.qihoo.Qihoo360Sdk;
import cn.welleno.sdk.uc.UcSdkAdapter;
import cn.welleno.sdk.wdj.WdjSdk;
import cn.welleno.sdk.xiaomi.MiSdkAdapter;
import cn.welleno.sdk.gosdk.GoGameSdk;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.task.GameCenterTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.gosdk.view.LoadingView;

/**
 * GoGame对外提供功能接口类
 *         
 */
public class GoGameSDK {
	public static final String TAG = "GoGameSDK";
	/**
	 * Static, so the debug switch covers every instance and can be set before initSDK.
	 */
	private static boolean DebugLog = true;

	/**
	 * Set only by initSDK and null until then. Each initSDK call replaces it.
	 */
	private static GoGameSDK goGameSDK;

	/**
	 * GoGameApi的渠道接口
	 */
	private SdkOperations sdkapi;
	/**
	 * SDK配置信息
	 */
	private SdkConfig configInfo;
	/**
	 * 激活游戏时SDK信息
	 */
	private SignInfo goSdkInfo;
	/**
	 * 向GoGame平台提交的用户信息
	 */
	private LoginRequest userInfoBean;
	/**
	 * GoGame网络请求任务器
	 */

	GameCenterTask goSdkTask;
	 /**
	  * LogoutResultCallBack sets this after a successful logout, and login clears it. While it is
	  * true, logout does nothing, so a second logout without a new login sends no request.
	  */
	 boolean isLogout;

	/**
	 * Order matters: configInfo must be loaded before the switch reads the SDK type and before
	 * isGameActivation signs with its app id and key.
	 */
	private GoGameSDK(Context context, String appid, String appkey) {
		// 初始化配置信息
		configInfo = SdkConfig.load(context,
				SdkUtils.loadProperties(context, "sdk.properties"), appid, appkey);

		// 根据类型实例化相应的接口类
		switch (configInfo.getUseSdk()) {
		case 1:
			sdkapi = new GoGameSdk(configInfo);
			break;
		case 2:
			sdkapi = new NdSdkAdapter(context, configInfo);
			break;
		case 3:
			sdkapi = new Qihoo360Sdk(context, configInfo);
			break;
		case 4:
			sdkapi = new UcSdkAdapter(context, configInfo);
			break;
		case 6:
			sdkapi = new DownjoySdkAdapter(context, configInfo);
			break;
		case 7:
			sdkapi = new AnzhiSdk(context, configInfo);
			break;
		case 8:
			sdkapi = new WdjSdk(context, configInfo);
			break;
		case 12:
			sdkapi = new MiSdkAdapter(context, configInfo);
			break;
		}
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "Init GoGameSDK Finish!");
		// 激活游戏
		isGameActivation(context);

	}

	/**
	 * 获取SDK实例，未初始化时返回null
	 * 
	 * @return
	 */
	public static GoGameSDK getGoGameSDK() {
		if (null == goGameSDK) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"getGoGameSDK() Error!goGameSDK is null!");
		}
		return goGameSDK;
	}

	/**
	 * Builds a new instance on each call. That reloads the configuration and sends another
	 * activation request if the install is still not activated.
	 */
	public static void initSDK(Context context, String appid, String appkey) {
		goGameSDK = new GoGameSDK(context, appid, appkey);
	}

	/**
	 * 是否支持日志输出
	 */
	public static boolean isDebugLog() {
		return DebugLog;
	}

	public static void setDebugLog(boolean debugLog) {
		DebugLog = debugLog;
	}

	/**
	 * 检查支付的数据
	 * 
	 * @param context
	 * @param info
	 * @return 参数合法性，true表示合法
	 */
	public boolean checkPayInfo(Context context, PayInfo info) {
		// Checks run in a fixed order and stop at the first failure, with one toast: user id,
		// product name, description length, then amount. A null product id is not rejected; it is
		// replaced with "1000" on the caller's own object.
		boolean valid = false;
		if (info.getUserId() == null) {
			Toast.makeText(context, "用户ID不能不能为空", Toast.LENGTH_SHORT).show();
		} else {
			if (info.getProductId() == null) {
				info.setProductId("1000");
			}
			if (info.getProductName() == null) {
				Toast.makeText(context, "商品名不能不能为空", Toast.LENGTH_SHORT).show();
			} else {
				// A description of exactly 30 characters passes and 31 fails. A null description
				// is allowed.
				if ((info.getProductMsg() != null)
						&& (info.getProductMsg().length() > 30)) {
					Toast.makeText(context, "商品简介过长，不能大于30字", Toast.LENGTH_SHORT)
							.show();
				} else {
					Double price = info.getAmount();
					if (price != null) {
						// Example: 0.005 is rejected and 0.01 passes.
						if (price < 0.01) {
							Toast.makeText(context, "商品单价不能小于0.01个元",
									Toast.LENGTH_SHORT).show();
						} else {
							valid = true;
						}
					} else {
						Toast.makeText(context, "商品单价不能为空",
								Toast.LENGTH_SHORT).show();
					}
				}
			}

		}
		return valid;
	}

	/**
	 * 游戏激活
	 * 
	 * @param context
	 *            上下文
	 */
	public void gameActivation(Context context) {
		// Created lazily and reused by activation, logout and data reporting.
		if (goSdkTask == null) {
			goSdkTask = GameCenterTask.create();
		}
		// 游戏信息
		goSdkInfo = new SignInfo(configInfo.getGoAppId(),
				configInfo.getChannelId(), String.valueOf(configInfo
						.getUseSdk()));
		// 数字签名
		goSdkInfo.computeSign(Contants.ORDER_LOGIN, configInfo.getGoAppKey());
		String jsondata = goSdkInfo.toJson().toString();

		// The callback stores activation only on reply code 1, so this request repeats on every
		// start until the server accepts it.
		goSdkTask.execute(context,
				"http://203.0.113.10/api/interface_v2.php?c=IGame&m=IGameActivation",
				jsondata, new ActivationCallBack(this, context));
	}

	/**
	 * 退出游戏
	 */
	public void gameLogout(Context context, UserInfo userInfo,
			ResultListener listener) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "GoGame logout");
		// With no network, a retry dialog is shown. Its callback calls this method again with the
		// same arguments, so the network check runs again.
		if (!NetworkUtils.isNetworkConnected(context)) {
			new NetErrorDialog(context, new LogoutRetryCallBack(this, context,
					userInfo, listener)).show();
			return;
		}

		// A missing user or user id is reported to the listener as success, and no request is
		// sent.
		if (userInfo == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"调用退出登录失败！userInfo is null!");
			listener.onSuccess(null);
		} else if (userInfo.getUserId() == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"调用退出登录失败！userid is null!");
			listener.onSuccess(null);
		} else {
			if (goSdkTask == null) {
				goSdkTask = GameCenterTask.create();
			}
			// 游戏信息
			userInfoBean = new LoginRequest(configInfo.getGoAppId(),
					configInfo.getChannelId(), String.valueOf(configInfo
							.getUseSdk()));
			userInfoBean.setUserId(userInfo.getUserId());
			userInfoBean
					.setNickName(userInfo.getNickName() == null ? "" : userInfo
							.getNickName());
			userInfoBean.setGameGrade(String
					.valueOf(userInfo.getGame_grade()));
			String logTime = userInfo.getLoginTime();
			// Falls back to the LogTime value in the INSTALLATION preferences, or an empty string
			// if none was saved.
			if (logTime == null) {
				SharedPreferences preferences = PreferenceUtils
						.getPreferences(context, "INSTALLATION");
				logTime = preferences.getString("LogTime", "");
			}
			userInfoBean.setLoginTime(logTime);
			// 数字签名
			userInfoBean
					.computeSign(Contants.ORDER_LOGOUT, configInfo.getGoAppKey());
			String jsondata = userInfoBean.toJsonString();
			// LogoutResultCallBack cancels the task, reports to the listener, and sets isLogout on
			// success.
			goSdkTask.execute(context,
					"http://203.0.113.10/api/interface_v2.php?c=IGame&m=IGameLogout",
					jsondata, new LogoutResultCallBack(this, listener));

		}

	}

	/**
	 * 显示启动页面
	 * 
	 */
	public void goGameStartPage(Context context) {
		Intent intent = new Intent(context, LoadingView.class);
		context.startActivity(intent);
	}

	/**
	 * 判断游戏是否激活,如果没有激活，则激活游戏
	 * 
	 * @param context
	 */
	public void isGameActivation(Context context) {
		SharedPreferences preferences = PreferenceUtils.getPreferences(
				context, "INSTALLATION");
		// Only the presence of the key matters. Any stored value counts as activated, and
		// ActivationCallBack writes "1".
		String code = preferences.getString("code", null);
		if (code == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG,
					"Game is not activated,Activate it now");
			gameActivation(context);
		} else {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "Game has been activated");
		}

	}

	/**
	 * 用户登录,调用对应相应的SDK类的登录结果接口
	 * 
	 * @param context
	 * @param listener
	 *            结果监听器
	 */
	public void login(Context context, ResultListener listener) {
		if (listener != null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "Game login");
			this.sdkapi.login(context, listener);
			// isLogout is cleared as soon as the adapter's login call returns, not when the login
			// finishes.
			isLogout = false;
		} else {
			SdkUtils.showToast(context,
					"GoGameSDK Login Call Error!listener is null!");
		}

	}

	/**
	 * 退出登录
	 */
	public void logout(Context context, UserInfo userInfo,
			ResultListener listener) {
		// If the adapter implements SdkDialogOperations, it shows its own prompt first and
		// LogoutCallBack runs gameLogout afterwards. Otherwise the logout request and the
		// adapter's submitUserInfo start one after the other.
		if(!isLogout){
			if (sdkapi instanceof SdkDialogOperations) {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG,
						"MultiSDKLogoutInterface");
				((SdkDialogOperations) sdkapi).showCallBack(context,
						new LogoutCallBack(this, context, userInfo, listener));
			} else {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "Game Logout");
				gameLogout(context, userInfo, listener);
				this.sdkapi.submitUserInfo(context, userInfo, listener);
			}
		}
	}

	public void onDestroy(Context c) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "onDestroy");
		// Lifecycle calls reach only adapters that implement PayController; other adapters are
		// left alone.
		if (this.sdkapi instanceof PayController) {
			((PayController) this.sdkapi).onDestroy(c);
		}
	}

	/**
	 * 支持onPause的接口
	 * 
	 * @param c
	 */
	public void onPause(Context c) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "onPause");
		if (this.sdkapi instanceof PayController)
			((PayController) this.sdkapi).onPause(c);
	}

	/**
	 * 支持onResume的接口
	 * 
	 * @param c
	 */
	public void onResume(Context c) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "onResume");
		if (this.sdkapi instanceof PayController)
			((PayController) this.sdkapi).onResume(c);
	}

	/**
	 * 进行游戏币充值
	 * 
	 * @param context
	 * @param info
	 *            支付相关信息
	 * @param listener
	 *            结果监听器
	 */
	public void pay(Context context, PayInfo info, ResultListener listener) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "Game pay");
		// The payment reaches the adapter only when the data passes checkPayInfo and a listener is
		// given.
		if (checkPayInfo(context, info) && listener != null) {
			sdkapi.pay(context, info, listener);
		} else {
			SdkUtils.showToast(context,
					"GoGameSDK Pay Call Error!listener is null!");
		}
	}

	/**
	 * 设置支付的回调函数监听器，
	 * 
	 * @param callBackListener
	 */
	public void setCallBackListener(SDKCallBackListener callBackListener) {
		if (callBackListener != null) {
			// Only adapters implementing ChannelSdk receive the listener. For other adapters it is
			// dropped without a log.
			if (this.sdkapi instanceof ChannelSdk) {
				((ChannelSdk) this.sdkapi).setCallBackListener(callBackListener);
			}
		} else {
			SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, TAG,
					"SDKCallBackListener is Null!");
		}

	}

	/**
	 * 用户信息上报
	 */
	public void submitData(Context context, UserInfo userInfo) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "GoGame submitData");
		if (!NetworkUtils.isNetworkConnected(context)) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"submitData fail！network not connect!");
		} else if (userInfo == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"submitData fail！userInfo is null!");
		} else {
			if (goSdkTask == null) {
				goSdkTask = GameCenterTask.create();
			}
			// 游戏信息
			userInfoBean = new LoginRequest(configInfo.getGoAppId(),
					configInfo.getChannelId(), String.valueOf(configInfo
							.getUseSdk()));
			// Unlike gameLogout, a null nickname is sent as "Default", zone id and name are added,
			// and no login time is set.
			userInfoBean.setUserId(userInfo.getUserId());
			userInfoBean
					.setNickName(userInfo.getNickName() == null ? "Default"
							: userInfo.getNickName());
			userInfoBean.setGameGrade(String
					.valueOf(userInfo.getGame_grade()));
			userInfoBean.setZoneId(userInfo.getZoneId());
			userInfoBean.setZoneName(userInfo.getZoneName());
			// 数字签名
			userInfoBean.computeSign(Contants.ORDER_SUBMIT,
					configInfo.getGoAppKey());
			String jsondata = userInfoBean.toJsonString();
			// SubmitDataCallBack cancels the task and only logs the outcome, so the caller gets no
			// result.
			goSdkTask.execute(context,
					"http://203.0.113.10/api/interface_v2.php?c=IGame&m=ISaveGameInfo",
					jsondata, new SubmitDataCallBack(this));

		}

	}

	/**
	 * 角色信息上报
	 */
	public void submitRoleData(Context context, UserInfo userInfo) {
		// Only adapters implementing GameCenterControl receive the role data. The log line runs in
		// every case.
		if (this.sdkapi instanceof GameCenterControl) {
			((GameCenterControl) this.sdkapi).submitRoleData(context, userInfo);
		}

		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, TAG, "submitRoleData:"
				+ userInfo.toString());
	}

}
