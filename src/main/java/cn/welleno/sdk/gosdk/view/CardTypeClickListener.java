/*
 * Single-choice selection over the PayCardView card-type buttons.
 */
package cn.welleno.sdk.gosdk.view;

import android.view.View;

class CardTypeClickListener implements View.OnClickListener {

	private final PayCardView owner;
	CardTypeClickListener(PayCardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Buttons and cardTypeValues are paired by index, so cardTypeValues must be at least as
		// long and in the same order. The clicked button sets cardType and is selected, and the
		// rest are deselected.
		for (int i = 0; i < owner.cardTypeButtons.length; i++) {
			if (owner.cardTypeButtons[i] == v) {
				owner.cardType = owner.cardTypeValues[i];
				owner.cardTypeButtons[i].setSelected(true);
			} else {
				owner.cardTypeButtons[i].setSelected(false);
			}
		}
	}
}
