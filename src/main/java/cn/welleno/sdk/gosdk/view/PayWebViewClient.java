/*
 * After the default handling, dismisses PayWebView's progress dialog whenever a page in the
 * payment WebView finishes loading.
 */
package cn.welleno.sdk.gosdk.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.welleno.sdk.dialog.DialogHelper;

class PayWebViewClient extends WebViewClient {

	private final PayWebView owner;
	PayWebViewClient(PayWebView owner) {
		this.owner = owner;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		DialogHelper.dismissDialog(owner.progressDialog);
	}
}
