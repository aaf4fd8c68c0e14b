/*
 * Dialog button handler that ends the whole process with System.exit(0); checkNetwork attaches it
 * to the exit button of its offline dialog.
 */
package cn.welleno.sdk.uc;

import android.content.DialogInterface;

final class ExitAppListener implements DialogInterface.OnClickListener {
    final UcSdkAdapter adapter;

	ExitAppListener(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.exit(0);
	}
}
