/*
 * Implements the SDK entry points. Login and payment publish their listener and data in the shared
 * ObjectStore and then open a screen. Submitting role data fetches game-center info, which
 * GameCenterInfoListener stores in gameCenterInfo and gameCenterView for showGameCenter and
 * hideGameCenter. The constructor's config is kept for role submission and also published to
 * ObjectStore.
 */
package cn.welleno.sdk.gosdk;

import android.content.Context;
import android.content.Intent;

import cn.welleno.api.Contants;
import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.GameCenterControl;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkDialogOperations;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.LogoutDialog;
import cn.welleno.sdk.gosdk.task.SubmitTask;
import cn.welleno.sdk.gosdk.model.GameCenterInfo;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.gosdk.view.GameCenterView;
import cn.welleno.sdk.gosdk.view.LoginView;
import cn.welleno.sdk.gosdk.view.PayView;

public class GoGameSdk implements GameCenterControl, SdkOperations, PayController, SdkDialogOperations {
	private final String TAG = "GoGameSDK";
	private SdkConfig configBean;
	/**
	 * Set by validatePayInfo and read right after it by pay to report the failure.
	 */
	private int errorCode;
	private String errorMessage;
	/**
	 * Package-visible so GameCenterInfoListener can replace them when new info arrives; both stay
	 * null until then.
	 */
	GameCenterInfo gameCenterInfo;
	GameCenterView gameCenterView;
	private SubmitTask gameCenterManager;

	public GoGameSdk(SdkConfig configBean) {
		this.configBean = configBean;
		ObjectStore.getInstance().put("ConfigBean", configBean);
	}

	/**
	 * Checks the user id before the product name, so when both are null only the user-id error is
	 * reported.
	 */
	private boolean validatePayInfo(PayInfo payInfo) {
		boolean validate = false;
		if (payInfo.getUserId() == null) {
			this.errorCode = Contants.PAY_ERROR_USERID_CODE;
			this.errorMessage = "user_id错误，请检查是否正确传入用户ID";
		} else if (payInfo.getProductName() == null) {
			this.errorCode = Contants.PAY_NULL_PRODUCTNAME_CODE;
			this.errorMessage = "product_name不能为NULL，请检查是否正确传入产品名称";
		} else {
			validate = true;
		}
		return validate;
	}

	public void hideGameCenter(Context context) {
		if (this.gameCenterView != null) {
			this.gameCenterView.hide();
		}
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

	public void showGameCenter(Context context) {
		// The view is built lazily from cached info; with no info yet, nothing is shown.
		if ((this.gameCenterView == null) && (this.gameCenterInfo != null)) {
			this.gameCenterView = new GameCenterView(context,	this.gameCenterInfo);
		}
		if (this.gameCenterView != null)
			this.gameCenterView.show();
	}

	@Override
	public void pay(Context context, PayInfo payInfo, ResultListener listener) {
		if (validatePayInfo(payInfo)) {
			// The listener and pay info go into ObjectStore before PayView starts. Login uses the
			// same "Listener" key, so each call replaces the previous listener.
			ObjectStore.getInstance().put("Listener", listener);
			ObjectStore.getInstance().put("PayInfo", payInfo);
			Intent intent = new Intent(context, PayView.class);
			context.startActivity(intent);
		} else {
			listener.onFailture(this.errorCode, this.errorMessage);
		}
	}

	@Override
	public void login(Context context, ResultListener listener) {
		ObjectStore.getInstance().put("Listener", listener);
		Intent intent = new Intent(context, LoginView.class);
		context.startActivity(intent);
	}

	@Override
	public void showCallBack(Context context, SDKCallBackListener listener) {
		new LogoutDialog(context, listener).show();
	}

	@Override
	public void submitUserInfo(Context context, UserInfo userInfo, ResultListener listener) {
	}

	@Override
	public void submitRoleData(Context context, UserInfo userInfo) {
		// One SubmitTask is created on first use and reused; each call passes a new listener bound
		// to the given context.
		if (this.gameCenterManager == null) {
			this.gameCenterManager = SubmitTask.create();
		}
		this.gameCenterManager.submit(context, userInfo, this.configBean, new GameCenterInfoListener(this, context));
	}
}
