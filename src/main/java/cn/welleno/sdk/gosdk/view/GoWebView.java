/*
 * WebView subclass whose constructor turns on JavaScript and installs a default WebViewClient
 * before any page is loaded.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 游戏中心每个标签页的WebView，页面内的链接在本页打开
 */
public class GoWebView extends WebView {

	public GoWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
	}
}
