/*
 * Shows an account and password login screen and sends a signed JSON login request. In onCreate
 * the SDK config and result listener are read from the shared ObjectStore. A login click trims
 * both inputs and rejects empty ones, then disables the login button. If the network is connected,
 * it builds a LoginRequest from the config plus the credentials and hands it, with a
 * LoginCallback, to a UserInfoTask that is created once. The two register screens are started for
 * a result. onActivityResult either logs in with the credentials they return or switches between
 * them by result code.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.welleno.api.ResultListener;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.task.UserInfoTask;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.util.AlertDialogUtil;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

/**
 * 用户登录Activity。
 * */
public class LoginView extends Activity implements View.OnClickListener{


	/** 登录帐号输入框*/
	private EditText accountInput;

	/** 登录密码输入框*/
	private EditText passwordInput;

	/** 登录按钮*/
	Button loginButton;

	/** 注册账户按钮*/
	private Button registerButton;

	/** 免注册按钮*/
	private Button registerIkButton;

	/** 另一个免注册按钮*/
	private Button altRegisterIkButton;

	/** 请求登录服务器的对话框*/
	ProgressDialog progressDialog;

	/**
	 * Tag passed to every debug log call in this activity.
	 */
	private final String logTag = "DemoSDK";

	/**
	 * Read from ObjectStore in onCreate; supplies the app id, channel id, SDK flag and app key
	 * that doLogin puts into each request.
	 */
	private SdkConfig configBean;
	/**
	 * Read from ObjectStore in onCreate; here it is only checked for null and logged.
	 */
	ResultListener listener;

	/**
	 * Together with password, holds the credentials for the next doLogin, taken from the input
	 * fields in onClick or from a register screen's result in onActivityResult.
	 */
	private String account;
	String password;

	/** 登录请求的元数据*/
	private LoginRequest loginRequest;

	/** 发起登录请求*/
	UserInfoTask httpClient;

	/** 初始化UI组件*/
	public void initViews(){
		// Runs after setContentView, because findViewById only finds views of the inflated layout;
		// ids are resolved by name at runtime through ResourceIds.
		loginButton = (Button)findViewById(
				ResourceIds.getViewId(this,"bun_login"));

		registerIkButton = (Button)findViewById(
				ResourceIds.getViewId(this,"bun_registerIK"));

		registerButton = (Button)findViewById(
				ResourceIds.getViewId(this,"button1"));

		altRegisterIkButton = (Button)findViewById(
				ResourceIds.getViewId(this,"button2"));

		accountInput = (EditText)findViewById(ResourceIds.getViewId(this,"et_account"));
		passwordInput = (EditText)findViewById(ResourceIds.getViewId(this,"et_pass"));
		// All four buttons share this activity as listener, and onClick tells them apart by view
		// id.
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		registerIkButton.setOnClickListener(this);
		altRegisterIkButton.setOnClickListener(this);

	}

	/**检查网络是否可用，如果可用发起请求，否则提示用户检查网络*/
	public void checkNetworkThenLogin(){
		// When offline, shows an error dialog whose retry callback is bound to this activity, and
		// re-enables the login button that onClick disabled before calling here.
		if(!NetworkUtils.isNetworkConnected(LoginView.this)){
			NetErrorDialog errorDialog = new NetErrorDialog(this,new RetryLoginCallback(LoginView.this));
			errorDialog.show();
			//恢复登录按钮
			loginButton.setEnabled(true);
		}else{
			doLogin();
		}
	}

	/**发起游戏登录请求*/
	public void doLogin(){
		// The progress dialog is shown before the request is sent, and its cancel listener is
		// bound to this activity.
		progressDialog = DialogHelper.showProgressDialog(this,0,
				ResourceIds.getStringId(this,"tip_login_msg"), new CancelLoginListener(LoginView.this));
		// The task is created on the first login and reused for later attempts.
		if(httpClient == null){
			httpClient = UserInfoTask.create();
		}

		// A new request is built on each call from the config and the current account and password
		// fields, with the SDK flag converted to a String.
		loginRequest=new LoginRequest(configBean.getGoAppId(),configBean.getChannelId(),
				String.valueOf(configBean.getUseSdk()),account,password);

		// The signature uses the "Login" action and the app key, and must be computed before
		// toJsonString so it is included in the serialized JSON.
		loginRequest.computeSign("Login",configBean.getGoAppKey());
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG,logTag,"init userInfoBean");
		String loginJsonData=loginRequest.toJsonString();
		// Posts the JSON to the fixed login endpoint; the response goes to a LoginCallback bound
		// to this activity.
		httpClient.execute(this,"http://203.0.113.10/api/interface_v2.php?c=IGoGame&m=ICheckLogin", loginJsonData,new LoginCallback(LoginView.this));
	}

	 /**显示退出登录对话框*/
	public void showExitDialog(){
		 AlertDialogUtil.showDialog(this,"Demo登录","您确定要退出游戏登录吗？",
				 						new ExitLoginCallback(LoginView.this));
	}

	 /**处理跳转到注册页面返回的数据*/
	 @Override
	 protected void onActivityResult(int requestCode,int resultCode,Intent data){
		 // Re-enables the register button disabled before launch, whatever the result. Code 30
		 // reads the "Account" and "Password" extras and calls doLogin directly, without the
		 // network check. Code 20 opens RegisterView (request 102), code 10 opens RegisterIKView
		 // (request 101), and any other code does nothing more.
		 registerIkButton.setEnabled(true);
		 // 接收 Result返回值
		 if(resultCode==30){
			 //保存返回的用户名密码
			 account=data.getStringExtra("Account");
			 password=data.getStringExtra("Password");
			 //发起登录请求
			 doLogin();

		 }else if(resultCode==20){
			 //跳转到游戏注册页面
			 Intent intent=new Intent(this,RegisterView.class);
			 startActivityForResult(intent, 102);

		 }else if (resultCode==10){
			 //跳转到免注册页面
			 Intent intent=new Intent(this,RegisterIKView.class);
			 startActivityForResult(intent, 101);
		 }
	 }

	@Override
	public void onClick(View v) {
		if(v.getId() == ResourceIds.getViewId(this,"bun_login")){
			// Both values are trimmed, so input of only spaces counts as empty.
			account = accountInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();

			// The account is checked first, so when both are empty only the account message is
			// shown.
			if(account.equals("") || password.equals("")){
				if(account.trim().equals("")){
					Toast.makeText(this, "账号不能为空，请输入账号", Toast.LENGTH_LONG).show();
				}else if(password.trim().equals("")){
					Toast.makeText(this, "密码不能为空，请输入密码", Toast.LENGTH_LONG).show();
				}
			}else{
				//防止多次点击
				loginButton.setEnabled(false);
				//发起登录请求
				checkNetworkThenLogin();
			}

		}
		else if(v.getId() == ResourceIds.getViewId(this,"button1")){
//			跳转到游戏注册页面
			Intent intent=new Intent(LoginView.this,RegisterView.class);
			// Uses request code 102, the same as the register path in onActivityResult.
			startActivityForResult(intent, 102);
		}
		else if(v.getId() == ResourceIds.getViewId(this,"button2") || v.getId() == ResourceIds.getViewId(this,"bun_registerIK")){
//			防止多次点击
			registerIkButton.setEnabled(false);

			// Both button2 and bun_registerIK open this screen, but only registerIkButton is
			// disabled; onActivityResult enables it again.
			Intent intent=new Intent(LoginView.this,RegisterIKView.class);
			startActivityForResult(intent, 101);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG,logTag,"LoginView||onCreate");
		// The theme is set before setContentView so the layout is inflated with the dialog style.
		setTheme(ResourceIds.getStyleId(this,"DialogViewStyle"));
		setContentView(ResourceIds.getLayoutId(this,"gogame_login_view"));
		configBean = (SdkConfig)ObjectStore.getInstance().get("ConfigBean");
		listener = (ResultListener)ObjectStore.getInstance().get("Listener");
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG,logTag,"OnCreate()");
		// Only logs. Because of the else-if, a null config goes unlogged when the listener is also
		// null, and initViews runs in either case.
		if(listener==null){
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR,logTag,"listener is null");
		} else if(configBean==null){
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR,logTag,"configBean is null");
		}
		initViews();
	}

	@Override
	protected void onDestroy() {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG,logTag,"LoginView||onDestroy");
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed (returns true), so the activity is not closed by default. A running
		// login task is cancelled and its progress dialog dismissed before the exit prompt.
		boolean ret =true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(httpClient != null){
				httpClient.cancel();
				DialogHelper.dismissDialog(progressDialog);
			}
			showExitDialog();

		}else{
			ret = super.onKeyDown(keyCode, event);
		}
		return  ret;
	}

	/**将账号密码填充到登录框*/
	@Override
	protected void onResume() {
		// Runs on every resume, so a saved account stored under "Account" replaces whatever was
		// typed, including after returning from a register screen.
		LoginRequest userInfo=PreferenceUtils.getAccount(LoginView.this,"Account");
		if(userInfo!=null){
			accountInput.setText(userInfo.getAccount());
			passwordInput.setText(userInfo.getPassword());
		}
		super.onResume();
	}
}
