/*
 * Keeps link taps inside the agreement dialog's WebView by loading each requested URL into the
 * same view.
 */
package cn.welleno.sdk.gosdk.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient {

	private final AgreementDialog owner;
	AgreementWebViewClient(AgreementDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		//协议页面中的链接在对话框内打开
		view.loadUrl(url);
		// Returning true tells WebView the load was handled here, so the URL is not passed on to
		// another app.
		return true;
	}
}
