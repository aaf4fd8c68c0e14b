/*
 * Shows a two-button alert dialog with a title and a message.
 */
package cn.welleno.sdk.gosdk.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogUtil {

	/**
	 * OK runs the listener, Cancel closes the dialog.
	 */
	public static void showDialog(Context context, String title, String msg,
			DialogInterface.OnClickListener listener) {
		// Either button dismisses the dialog after its click; show() needs a Context that can host
		// a dialog, such as an Activity.
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", null).show();
	}
}
