package com.gm.plugin.assist.ui.card;

import android.content.DialogInterface;

/**
 * Positive button of the quick view's call confirmation: places the call through the presenter.
 */
public final class AssistQuickViewCallConfirmListener implements DialogInterface.OnClickListener {
	final AssistQuickView quickView;
	final String phoneNumber;

	public AssistQuickViewCallConfirmListener(AssistQuickView quickView, String phoneNumber) {
		this.quickView = quickView;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		quickView.presenter.placeCall(phoneNumber);
	}
}
