package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class WebExitCallback implements DialogInterface.OnClickListener {

	private final PayWebView owner;
	WebExitCallback(PayWebView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.listener.onFailture(2003, "用户未完成支付操作");
		owner.finish();
	}
}
