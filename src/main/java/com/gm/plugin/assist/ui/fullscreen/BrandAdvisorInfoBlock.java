/*
 * Assistance info block for the brand advisor whose presenter is injected each time the block is
 * attached to a window and then pointed back at this view. When the presenter calls
 * showBrandAdvisorActions, the block passes a listener and the brand label to the inherited
 * addActionButtonsByLabel. When invoked, that listener launches the messenger with the presenter's
 * vehicle brands.
 */
package com.gm.plugin.assist.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

import unnamed.AssistDashboardPlugin;
import unnamed.AssistFragmentCallback;
import unnamed.AssistInfoBlock;
import unnamed.BrandAdvisorPresenter;
import unnamed.InfoBlockButtonListener;

public class BrandAdvisorInfoBlock extends AssistInfoBlock implements BrandAdvisorPresenter.View2 {
	public Context context2;
	@Inject public BrandAdvisorPresenter presenter;
	AssistFragmentCallback assistFragmentCallback;

	public BrandAdvisorInfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		context2 = context;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Injection happens on attach, not in the constructor, so presenter is null until the
		// block is in a window.
		AssistDashboardPlugin.component.injectBrandAdvisor(this);
		presenter.view = this;
	}

	public void setAssistFragmentCallback(AssistFragmentCallback assistFragmentCallback) {
		this.assistFragmentCallback = assistFragmentCallback;
	}

	@Override
	public final void showBrandAdvisorActions(String brand) {
		// Opens the Messenger chat of the vehicle's brand; the label argument is not used.
		final InfoBlockButtonListener buttonListener = new InfoBlockButtonListener() {
			@Override
			public final void infoBlockButtonClicked(String brand) {
				final BrandAdvisorPresenter advisorPresenter = BrandAdvisorInfoBlock.this.presenter;
				advisorPresenter.messengerLauncher.launchMessenger(advisorPresenter.getVehicleBrands());
			}
		};

		addActionButtonsByLabel(buttonListener, brand);
	}
}
