/*
 * Click listener that ignores its brand argument and forwards to callCacAssistance on the block's
 * fragment callback, which must be set beforehand.
 */
package com.gm.plugin.assist.ui.fullscreen;

import unnamed.InfoBlockButtonListener;

public final class BrandAdvisorInfoBlockButtonListener implements InfoBlockButtonListener {
	final BrandAdvisorInfoBlock infoBlock;

	public BrandAdvisorInfoBlockButtonListener(BrandAdvisorInfoBlock infoBlock) {
		this.infoBlock = infoBlock;
	}

	@Override
	public final void infoBlockButtonClicked(String brand) {
		infoBlock.assistFragmentCallback.callCacAssistance();
	}
}
