/*
 * Runs account registration with a user-chosen email and password: onClick validates the input,
 * checkNetworkAndRegister confirms a connection, sendRegistration posts a signed request, and
 * RegisterResultCallback returns the new account to the caller with result code 30. The register
 * button is disabled once input passes validation and enabled again when there is no network or
 * when the reply arrives, which blocks repeat taps while a request is pending.
 * RegisterCancelListener, RegisterRefreshCallback and RegisterResultCallback use the
 * package-private fields requestClient, progressDialog and registerButton.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.welleno.api.ResultListener;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.dialog.AgreementDialog;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.task.UserInfoTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

/**
 * 注册用户
 */
public class RegisterView extends Activity implements View.OnClickListener {
	private SdkConfig configBean;
	private ResultListener listener;
	private final String TAG = "GoGameSDK";
	private String password, username;
	private EditText accountEdit, passwordEdit;
	private TextView titleView, agreementView;
	private ImageView passwordToggle;
	/**
	 * Created by the first request and reused afterwards; the dialog cancel listener and the back
	 * key cancel it.
	 */
	UserInfoTask requestClient;
	ProgressDialog progressDialog;
	private LoginRequest account;
	/**
	 * Whether the password field shows plain text; the eye icon flips it.
	 */
	private boolean passwordVisible;
	Button registerButton;
	private Button loginButton, backButton;

	public void initViews() {
		registerButton = (Button) findViewById(ResourceIds.getViewId(this, "bun_register"));
		backButton = (Button) findViewById(ResourceIds.getViewId(this, "button2"));
		loginButton = (Button) findViewById(ResourceIds.getViewId(this, "button1"));
		loginButton.setText(ResourceIds.getString(this, "str_login_bun"));
		accountEdit = (EditText) findViewById(ResourceIds.getViewId(this, "et_account"));
		passwordEdit = (EditText) findViewById(ResourceIds.getViewId(this, "et_pass"));
		titleView = (TextView) findViewById(ResourceIds.getViewId(this, "tv_title"));
		titleView.setText(ResourceIds.getString(this, "app_label_register"));
		agreementView = (TextView) findViewById(ResourceIds.getViewId(this, "tv_iec"));
		agreementView.setOnClickListener(this);
		passwordToggle = (ImageView) findViewById(ResourceIds.getViewId(this, "reg_pass_change"));
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		passwordToggle.setOnClickListener(this);
	}

	/**
	 * Sends the username and password that onClick stored; the request carries app id, channel,
	 * SDK flag and device id, is signed with the app key under the Register action and serialized
	 * to JSON before execute posts it.
	 */
	public void sendRegistration() {
		progressDialog = DialogHelper.showProgressDialog(this, ProgressDialog.STYLE_SPINNER,
				ResourceIds.getStringId(this, "str_register_tip_msg"), new RegisterCancelListener(RegisterView.this));
		if (requestClient == null) {
			requestClient = UserInfoTask.create();
		}
		String goid = configBean.getGoAppId();
		String channelId = configBean.getChannelId();
		String useSdk = String.valueOf(configBean.getUseSdk());
		account = new LoginRequest(goid, channelId, useSdk, username, password);
		String deviceIdMd5 = SdkUtils.getDeviceId(this);
		account.setPhoneMd5Code(deviceIdMd5);
		account.computeSign("Register", configBean.getGoAppKey());
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG,
				"init userInfoBean");

		String json = account.toJsonString();

		requestClient.execute(RegisterView.this, "http://203.0.113.10/GGame/interface_v2.php?c=IGoGame&m=IRegister", json,
				new RegisterResultCallback(RegisterView.this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.getViewId(this, "bun_register")) {// 注册
			username = accountEdit.getText().toString().trim();
			password = passwordEdit.getText().toString().trim();
			//1,限制用户账号含有中文，不一致提示
			boolean hasChinese = false;
			// Checks run in order and only the first failing one shows a toast: empty account,
			// then empty password, then email format; an empty account with an empty password
			// reports only the empty account.
			if (username.equals("") || password.equals("") || !SdkUtils.isValidEmail(username)) {
				//如果账号为空
				if(username.trim().equals("")) {
					Toast toast = Toast.makeText(RegisterView.this,"账号不能为空，请输入账号",Toast.LENGTH_LONG);
					toast.show();
				}
				//如果密码为空
				else if(password.trim().equals("")) {
					Toast toast = Toast.makeText(RegisterView.this,"密码不能为空，请输入密码",Toast.LENGTH_LONG);
					toast.show();
				}
				//用户名输入格式有误
				else if(!SdkUtils.isValidEmail(username)) {
					Toast toast = Toast.makeText(RegisterView.this,"验证邮箱格式错误，为确保您的账号安全，请输入正确的邮箱账号",Toast.LENGTH_LONG);
					toast.show();
				}
			}
			//验证会员名和密码中是否含有中文
			else {
				// Once those pass, Chinese characters in either field block submission, then a
				// length under 6 in either does; a 5-character account that passes isValidEmail is
				// rejected here.
				hasChinese = SdkUtils.containsChinese(username) || SdkUtils.containsChinese(password);
				if(hasChinese) {
					SdkUtils.showToast(this, "为了您的账号安全，请输入非中文的账号和密码！");
				}
				//会员名或密码小于6位，提示用户输入的账号和密码小于6位，需要重新输入
				else if(username.trim().length() < 6 || password.trim().length() < 6) {
					SdkUtils.showToast(this, "为了您的账号安全，请输入不少于6位的账号和密码！");
				}else {				
					// Disabled before the network check so a second tap cannot send a second
					// request; the network check or the result callback enables it again.
					registerButton.setEnabled(false);
					checkNetworkAndRegister();
				}
			}
		} else if (id == ResourceIds.getViewId(this, "button1")) {//返回去登陆
			// The login button closes without setting a result; button2 below returns code 10 with
			// an empty intent.
			finish();
		} else if (id == ResourceIds.getViewId(this, "button2")) {
			setResult(10, new Intent());
			finish();
		} else if (id == ResourceIds.getViewId(this, "reg_pass_change")) {// 密码小眼睛
			// The eye icon toggles between showing the password as plain text and masking it,
			// swapping its own icon to match.
			if (!passwordVisible) {
				passwordToggle.setImageResource(ResourceIds.getDrawableId(this, "icon_display_pass_1"));
				passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

				passwordVisible = true;
			} else {
				passwordToggle.setImageResource(ResourceIds.getDrawableId(this, "icon_display_pass_2"));
				passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
				passwordVisible = false;
			}
		} else if (id == ResourceIds.getViewId(this, "tv_iec")) {
			new AgreementDialog(this).show();
		}
	}

	/**
	 * 网络检查，如果网好加载的话，就直接进行注册，如果不好，提示对应的错误提示信息
	 */
	public void checkNetworkAndRegister() {
		// With no connection the error dialog offers a retry through RegisterRefreshCallback, and
		// the register button is enabled again because no request was sent.
		boolean connected = NetworkUtils.isNetworkConnected(RegisterView.this);
		if (!connected) {
			RegisterRefreshCallback refreshCallback = new RegisterRefreshCallback(RegisterView.this);
			new NetErrorDialog(this, refreshCallback).show();
			registerButton.setEnabled(true);
		} else {
			sendRegistration();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.getLayoutId(this, "gogame_register_view"));
		// A missing config or listener is only logged here.
		configBean = (SdkConfig) ObjectStore.getInstance().get("ConfigBean");
		//获取实现ResultListener 接口类的实例
		listener = (ResultListener) ObjectStore.getInstance().get("Listener");
    	SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG,
				"OnCreate()");
		if (listener == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"listener is null");
		} else if (configBean == null) {
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, TAG,
					"configBean is null");
		}
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false;
		// The back key cancels any pending request and closes its progress dialog, then the
		// default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
			if (requestClient != null) {
				requestClient.cancel();
				DialogHelper.dismissDialog(progressDialog);
			}
			returnValue = super.onKeyDown(keyCode, event);
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}

}
