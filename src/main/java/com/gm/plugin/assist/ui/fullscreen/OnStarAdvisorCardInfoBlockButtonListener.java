/*
 * Click listener that ignores the action id and calls callOnStarAdvisor on the OnStar block's
 * fragment callback, which must be set before any click.
 */
package com.gm.plugin.assist.ui.fullscreen;

import unnamed.InfoBlockButtonClickListener;

public final class OnStarAdvisorCardInfoBlockButtonListener implements InfoBlockButtonClickListener {
	final OnStarAdvisorCardInfoBlock infoBlock;

	public OnStarAdvisorCardInfoBlockButtonListener(OnStarAdvisorCardInfoBlock infoBlock) {
		this.infoBlock = infoBlock;
	}

	@Override
	public final void infoBlockButtonClicked(int actionId) {
		infoBlock.assistFragmentCallback.callOnStarAdvisor();
	}
}
