/*
 * Shows the licence agreement in a themed dialog, as a WebView page loaded from the app's assets.
 * onCreate inflates the layout, initViews binds the title, back and close buttons and starts the
 * page load, and initWindow sizes the window from the screen. Both run after setContentView
 * because every view lookup depends on that layout.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class AgreementDialog extends Dialog implements android.view.View.OnClickListener {
	private Button closeButton;
	private Button backButton;
	private Context context;
	private TextView titleView;
	private WebView webView;
	private String url;

	public AgreementDialog(Context context) {
		// The dialog style is found by name at runtime through ResourceIds, not through a
		// generated R constant.
		super(context, ResourceIds.getStyleId(context, "GoDialogTheme"));
		this.context = context;
	}

	/**
	 * Needs the layout in place. It turns on JavaScript and built-in zoom and passes page
	 * navigation to AgreementWebViewClient, which is given this dialog.
	 */
	private void initWebView() {
		this.webView = ((WebView) findViewById(ResourceIds.getViewId(this.context, "webView")));
		WebSettings settings = this.webView.getSettings();
		settings.setJavaScriptEnabled(true);
		this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		settings.setBuiltInZoomControls(true);
		this.webView.setWebViewClient(new AgreementWebViewClient(this));
	}

	public void initViews(){

		this.titleView = ((TextView) findViewById(ResourceIds.getViewId(context, "tv_title")));
		this.titleView.setText("GO游戏网络注册许可协议");
		this.backButton = ((Button) findViewById(ResourceIds.getViewId(context, "bun_back")));
		// The back button is blanked and gets no listener, so tapping it does nothing.
		this.backButton.setText("");
		closeButton = ((Button) findViewById(ResourceIds.getViewId(context, "bun_close")));
		closeButton.setOnClickListener(this);
		this.url = "file:///android_asset/index.html";
		initWebView();
		// initWebView has to run first, because webView is null until then.
		this.webView.loadUrl(url);
	}

	public void initWindow() {
		setCancelable(true);
		Window window = getWindow();
		// The context must be an Activity or this cast throws ClassCastException.
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes();
		// A 1920x1080 landscape display gives a 1152x864 window; a 1080x1920 portrait one gives
		// 972x1152.
		if (SdkUtils.isLandscape(context)) {
			p.width = (int) (d.getWidth() * 0.6);
			p.height = (int) (d.getHeight() * 0.8);
		} else {
			p.width = (int) (d.getWidth() * 0.9);
			p.height = (int) (d.getHeight() * 0.6);
		}
		window.setAttributes(p);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceIds.getViewId(context, "bun_close")) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.getLayoutId(context, "gogame_activity_view_web"));
		initViews();
		initWindow();
	}
}
