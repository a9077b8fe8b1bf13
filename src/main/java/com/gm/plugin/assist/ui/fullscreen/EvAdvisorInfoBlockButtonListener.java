/*
 * Click listener that ignores its brand argument and calls callMainNumber on the EV block's
 * fragment callback, which must already be set.
 */
package com.gm.plugin.assist.ui.fullscreen;

import unnamed.InfoBlockButtonListener;

public final class EvAdvisorInfoBlockButtonListener implements InfoBlockButtonListener {
	final EvAdvisorInfoBlock infoBlock;

	public EvAdvisorInfoBlockButtonListener(EvAdvisorInfoBlock infoBlock) {
		this.infoBlock = infoBlock;
	}

	@Override
	public final void infoBlockButtonClicked(String brand) {
		infoBlock.assistFragmentCallback.callMainNumber();
	}
}
