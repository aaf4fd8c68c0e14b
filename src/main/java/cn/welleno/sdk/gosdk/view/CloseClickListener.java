/*
 * Close-button handler that finishes the GoFloatWebView activity it belongs to.
 */
package cn.welleno.sdk.gosdk.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	private final GoFloatWebView owner;
	CloseClickListener(GoFloatWebView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
