/*
 * Confirm handler of the exit-payment dialog: it reports PAY_NOT_FINISH_CODE with a not-completed
 * message, then finishes the PayView.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.DialogInterface;

import cn.welleno.api.Contants;

class ExitPayCallback implements DialogInterface.OnClickListener {

	private final PayView owner;
	ExitPayCallback(PayView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.listener.onFailture(Contants.PAY_NOT_FINISH_CODE, "用户未完成支付操作");
		owner.finish();
	}
}
