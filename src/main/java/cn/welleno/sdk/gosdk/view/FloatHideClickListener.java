/*
 * Hide button of the floating bar: it asks its GameCenterView to remove the bar from the window.
 */
package cn.welleno.sdk.gosdk.view;

import android.view.View;

class FloatHideClickListener implements View.OnClickListener {

	private final FloatView owner;
	FloatHideClickListener(FloatView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.gameCenterView.hide();
	}
}
