/*
 * Confirm handler of the payment page's exit dialog: it reports PAY_NOT_FINISH_CODE to the game's
 * listener, then finishes PayWebView.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

import cn.welleno.api.Contants;

class WebExitCallback implements DialogInterface.OnClickListener {

	private final PayWebView owner;
	WebExitCallback(PayWebView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.listener.onFailture(Contants.PAY_NOT_FINISH_CODE, "用户未完成支付操作");
		owner.finish();
	}
}
