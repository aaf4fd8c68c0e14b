/*
 * Opens the system settings screen through the adapter's constructor context; nothing here resumes
 * the interrupted login, so login has to be called again afterwards.
 */
package cn.welleno.sdk.uc;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
    final UcSdkAdapter adapter;

	OpenSettingsListener(UcSdkAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.settings.SETTINGS");
		adapter.context.startActivity(intent);
	}
}
