/*
 * Maps the result code of miUniPay onto message codes for the adapter's payHandler, attaching
 * PAY_FINISH_CODE and the stored order id on success. Codes not listed are treated as a purchase
 * failure.
 */
package cn.welleno.sdk.xiaomi;

import android.os.Bundle;
import android.os.Message;

import cn.welleno.api.Contants;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

class PayProcessListener implements OnPayProcessListener {
	final PayOrderCallback orderCallback;
	PayProcessListener(PayOrderCallback orderCallback) {
		this.orderCallback = orderCallback;
	}

	public void finishPayProcess(int code) {
		switch (code) {
		case 0: // 支付成功
			Bundle bundle = new Bundle();
			bundle.putInt("Key", Contants.PAY_FINISH_CODE);
			// orderId is read when this callback runs; PayOrderCallback set it just before
			// starting the payment.
			bundle.putString("UserOrder", orderCallback.adapter.orderId);
			Message msg = new Message();
			msg.setData(bundle);
			msg.what = 10000;
			orderCallback.adapter.payHandler.sendMessage(msg);
			break;
		case -18006: // 操作正在进行中
			orderCallback.adapter.payHandler.sendEmptyMessage(70000);
			break;
		case -18004: // 取消购买
			orderCallback.adapter.payHandler.sendEmptyMessage(40000);
			break;
		case -18003: // 购买失败
			orderCallback.adapter.payHandler.sendEmptyMessage(30000);
			break;
		default:
			orderCallback.adapter.payHandler.sendEmptyMessage(30000);
			break;
		}
	}
}
