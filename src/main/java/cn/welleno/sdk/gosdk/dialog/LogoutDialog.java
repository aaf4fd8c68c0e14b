/*
 * Asks the user to confirm logging out. onCreate inflates the logout layout, initViews wires the
 * logout and close buttons, and initWindow sets the width from the screen. Logout dismisses the
 * dialog and then reports the logout code with a message to the SDKCallBackListener given at
 * construction. Close only dismisses.
 */
package cn.welleno.sdk.gosdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.welleno.api.Contants;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class LogoutDialog extends Dialog implements android.view.View.OnClickListener {
	private Button logoutButton;
	private Button closeButton;
	private Context context;
	private SDKCallBackListener listener;

	public LogoutDialog(Context context, SDKCallBackListener listener) {
		super(context, ResourceIds.getStyleId(context, "GoDialogTheme"));
		this.context = context;
		this.listener = listener;
	}

	public void initViews(){

		logoutButton = ((Button) findViewById(ResourceIds.getViewId(context, "go_bun_logout")));
		// The layout's generic "button2" is the close button. "button1" is blanked and gets no
		// listener.
		closeButton = ((Button) findViewById(ResourceIds.getViewId(context, "button2")));
		closeButton.setText("关闭");
		Button button1 = (Button) findViewById(ResourceIds
				.getViewId(context, "button1"));
		button1.setText("");
		logoutButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}

	public void initWindow() {
		setCancelable(true);
		Window window = getWindow();
		// Needs an Activity context. Only the width is set, so the height stays at the theme's
		// value: a 1920-wide landscape screen gives 960, and a 1080-wide portrait screen gives
		// 918.
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes();
		if (SdkUtils.isLandscape(context)) {
			p.width = (int) (d.getWidth() * 0.5);
		} else {
			p.width = (int) (d.getWidth() * 0.85);
		}
		window.setAttributes(p);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceIds.getViewId(context, "button2")) {
			dismiss();
		} else if (v.getId() == ResourceIds
				.getViewId(context, "go_bun_logout")) {
			// The dialog is closed before the listener is called, so the listener sees it already
			// dismissed. The listener must not be null.
			dismiss();
			listener.onCallBack(Contants.GAME_LOGOUT_CODE, "用户退出账号");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.getLayoutId(context,
				"gogame_logout"));
		initViews();
		initWindow();
	}
}
