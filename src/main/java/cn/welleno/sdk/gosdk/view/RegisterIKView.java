/*
 * Runs one-key registration: on creation it either shows an account saved earlier under IKAccount
 * or asks the server to generate one, then hands that account back to the calling activity. The
 * flow goes loadOneKeyAccount, then regOneKeyGame for the network check, sendRegistration for the
 * request and RegisterIKResultCallback for the reply, with RegisterIKRefreshCallback restarting it
 * from the network-error dialog. The helper classes reach into the package-private fields
 * accountEdit, passwordEdit, progressDialog, requestClient, oneKeyAccount and intoGameButton, so
 * initViews must run before loadOneKeyAccount.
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
import android.widget.TextView;

import cn.welleno.api.ResultListener;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.task.UserInfoTask;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

/**
 * 一键注册生成游戏账号
 */
public class RegisterIKView extends Activity implements View.OnClickListener{
	private SdkConfig configBean;
	private ResultListener listener;
	private final String TAG = "GoGameSDK";
	private String password;
	EditText accountEdit, passwordEdit;
	private TextView titleView;
	/**
	 * Created by the first request and reused afterwards; the dialog cancel listener and the back
	 * key cancel it.
	 */
	UserInfoTask requestClient;
	ProgressDialog progressDialog;
	private LoginRequest account;
	/**
	 * The account handed back to the caller, set either from preferences or by the result
	 * callback.
	 */
	LoginRequest oneKeyAccount;
	Button intoGameButton;
	private Button loginButton, registerButton;
	
	/**
	 * The into-game button stays disabled until an account is known, so it cannot return an empty
	 * result while the request is pending.
	 */
	public void loadOneKeyAccount() {
		oneKeyAccount = PreferenceUtils.getAccount(this, "IKAccount");
		if(oneKeyAccount == null) {
			intoGameButton.setEnabled(false);
			regOneKeyGame();
		}
		else {
			intoGameButton.setEnabled(true);
			accountEdit.setText(oneKeyAccount.getAccount());
			passwordEdit.setText(oneKeyAccount.getPassword());
			SdkUtils.showToast(this, "一键注册账号为  " + oneKeyAccount.getAccount() + " 请牢记！");
		}
	
	} 
	
	public void regOneKeyGame(){
		//网络状态不好加载失败重新加载
		boolean connected = NetworkUtils.isNetworkConnected(RegisterIKView.this);
		// Without a connection no request is sent; the dialog's retry calls loadOneKeyAccount,
		// which checks storage and the network again.
		if(!connected){
			RegisterIKRefreshCallback refreshCallback = new RegisterIKRefreshCallback(RegisterIKView.this);
			new NetErrorDialog(RegisterIKView.this, refreshCallback).show();
		}else{
			sendRegistration();
		}
	}
	
	public void sendRegistration(){
		progressDialog = DialogHelper.showProgressDialog(this, ProgressDialog.STYLE_SPINNER,
				ResourceIds.getStringId(this, "str_registerIK_tip_msg"), new RegisterIKCancelListener(RegisterIKView.this));
		//一键注册的时候，Name传送的是空
		if(requestClient == null){
			requestClient = UserInfoTask.create();
		}
		String goid = configBean.getGoAppId();
		String channelId = configBean.getChannelId();
		String useSdk = String.valueOf(configBean.getUseSdk());
		// Account name and password are sent as null so the server chooses them; the request
		// carries app id, channel, SDK flag and device id, is signed with the app key under the
		// RegisterIK action, then serialized to JSON.
		account = new LoginRequest(goid, channelId, useSdk, null, null);
		String deviceIdMd5 = SdkUtils.getDeviceId(this);
		account.setPhoneMd5Code(deviceIdMd5);
		account.computeSign("RegisterIK", configBean.getGoAppKey());
		
		String json = account.toJsonString();
		
		requestClient.execute(RegisterIKView.this, "http://203.0.113.10/GGame/interface_v2.php?c=IGoGame&m=IAKeyRegistration", json, new RegisterIKResultCallback(RegisterIKView.this));
	}
	
	public void initViews(){
		intoGameButton = (Button)findViewById(ResourceIds.getViewId(this, "bun_register_intoGame"));
		loginButton = (Button)findViewById(ResourceIds.getViewId(this, "button1"));
		loginButton.setText(ResourceIds.getString(this, "str_login_bun"));
		registerButton = (Button)findViewById(ResourceIds.getViewId(this, "button2"));
		registerButton.setText(ResourceIds.getString(this, "str_register_bun"));
		accountEdit = (EditText)findViewById(ResourceIds.getViewId(this, "et_account"));
		passwordEdit = (EditText)findViewById(ResourceIds.getViewId(this, "et_pass"));
		titleView = (TextView)findViewById(ResourceIds.getViewId(this, "tv_title"));
		titleView.setText(ResourceIds.getString(this, "app_label_register"));
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		intoGameButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Into-game disables itself against repeat taps and returns result code 30 with Account
		// and Password extras, which are left out when no account is known.
		if(id == ResourceIds.getViewId(this, "bun_register_intoGame")) {
			intoGameButton.setEnabled(false);
			password = passwordEdit.getText().toString().trim();
			//传回注册的账号信息
			Intent intent = new Intent();
			if(oneKeyAccount != null) {
				intent.putExtra("Account", oneKeyAccount.getAccount());
				intent.putExtra("Password", oneKeyAccount.getPassword());
			}
			setResult(30, intent );
			finish();
		}else if(id == ResourceIds.getViewId(this, "button1")) {//登录
			// The login button closes without setting a result; the register button below returns
			// code 20 with an empty intent.
			finish();
		}else if(id == ResourceIds.getViewId(this, "button2")){//注册
			Intent intent = new Intent();
			setResult(20, intent );
			finish();
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.getLayoutId(this, "gogame_register_onek_view"));
		// Config and listener come from the shared ObjectStore; a missing one is only logged here.
		configBean = (SdkConfig) ObjectStore.getInstance().get("ConfigBean");
		//获取实现ResultListener 接口类的实例
		listener = (ResultListener) ObjectStore.getInstance()
				.get("Listener");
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
		loadOneKeyAccount();
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false;
		// The back key cancels any running request and dismisses the progress dialog before the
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
    
    @Override
    protected void onResume() {
    	super.onResume();
    }
}
