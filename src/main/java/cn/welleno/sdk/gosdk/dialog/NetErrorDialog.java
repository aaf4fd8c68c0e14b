/*
 * Gives two ways out of a network failure: retry through the RetryCallback passed in, or open the
 * system settings. onCreate inflates the error page, initViews wires the reload and settings
 * buttons and blanks two generic ones, and initWindow sets the width. Reload runs the callback and
 * then dismisses. Settings leaves the dialog showing, so the user comes back to it.
 */
package cn.welleno.sdk.gosdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class NetErrorDialog extends Dialog implements android.view.View.OnClickListener {
	private Button reloadButton;
	private Button settingButton;
	private Context context;
	private RetryCallback callback;

	public NetErrorDialog(Context context, RetryCallback callback) {
		super(context, ResourceIds.getStyleId(context, "GoDialogTheme"));
		this.context = context;
		this.callback = callback;
	}

	public void initViews(){

		reloadButton = ((Button) findViewById(ResourceIds.getViewId(context, "fail_page_bn_reload")));
		settingButton = ((Button) findViewById(ResourceIds.getViewId(context, "fail_page_bn_setting")));
		Button btn1 = (Button) findViewById(ResourceIds
				.getViewId(context, "button1"));
		// "button1" and "button2" are blanked and get no listener, so only the reload and settings
		// buttons react.
		btn1.setText("");
		Button btn2 = (Button) findViewById(ResourceIds
				.getViewId(context, "button2"));
		btn2.setText("");
		reloadButton.setOnClickListener(this);
		settingButton.setOnClickListener(this);
	}

	public void initWindow() {
		setCancelable(true);
		Window window = getWindow();
		// Needs an Activity context. The width is 50% of the display in landscape and 85% in
		// portrait, for example 960 on a 1920-wide screen or 918 on a 1080-wide one.
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes();
		if (SdkUtils.isLandscape(context)) {
			p.width = (int) (d.getWidth() * 0.5);
		} else {
			p.width = (int) (d.getWidth() * 0.85);
		}
		window.setAttributes(p);
	}

	public void openNetworkSettings() {
		// The platform API level decides which intent is built, and it is logged.
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		Intent intent;
		Log.i("NetworkUtil", "currentapiVersion = " + currentapiVersion);
		// Before API 11 the wireless settings screen is opened directly
		if (currentapiVersion < 11) {
			intent = new Intent();
			// Below API 11, an explicit component opens the settings app's wireless screen by
			// class name.
			intent.setClassName("com.android.settings",
					"com.android.settings.WirelessSettings");
		} else {
			// From API 11 on, the generic settings action opens the main settings screen instead.
			intent = new Intent("android.settings.SETTINGS");
		}
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceIds.getViewId(context, "fail_page_bn_reload")) {
			// The retry callback runs while the dialog is still showing, and the dialog is
			// dismissed only afterwards.
			callback.onRetry();
			dismiss();
		} else if (v.getId() == ResourceIds.getViewId(context, "fail_page_bn_setting")) {
			// The dialog is not dismissed here.
			openNetworkSettings();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.getLayoutId(context,
				"gogame_net_err_page"));
		initViews();
		initWindow();
	}
}
