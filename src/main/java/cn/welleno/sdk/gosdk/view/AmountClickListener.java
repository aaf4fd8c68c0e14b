/*
 * Makes the PayCardView amount buttons behave as a single-choice group.
 */
package cn.welleno.sdk.gosdk.view;

import android.view.View;

class AmountClickListener implements View.OnClickListener {

	private final PayCardView owner;
	AmountClickListener(PayCardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Each button is compared by identity: the clicked one is selected and records the amount
		// at the same index, and all the others are cleared. A view that is not in the array
		// clears every button and leaves cardAmount unchanged.
		for (int i = 0; i < owner.amountButtons.length; i++) {
			if (owner.amountButtons[i] == v) {
				owner.cardAmount = owner.amountValues[i];
				owner.amountButtons[i].setSelected(true);
			} else {
				owner.amountButtons[i].setSelected(false);
			}
		}
	}
}
