package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

class ExitPayCallback implements DialogInterface.OnClickListener {

	private final PayView owner;
	ExitPayCallback(PayView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.listener.onFailture(2003, "用户未完成支付操作");
		owner.finish();
	}
}
