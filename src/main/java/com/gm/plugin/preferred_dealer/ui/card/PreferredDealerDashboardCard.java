/*
 * Shows the preferred dealer's name, or a no-plan string when there is none, as this card's title
 * detail. Construction injects a presenter and installs the card as its listener, so the
 * presenter's dealer callbacks drive the title. Attaching refreshes the presenter and registers it
 * on its event bus, and detaching unregisters it, so the presenter receives bus events only while
 * the card is attached.
 */
package com.gm.plugin.preferred_dealer.ui.card;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.PreferredDealerPlugin;
import unnamed.PreferredDealerPresenter2;
import unnamed.PreferredDealerR;

public class PreferredDealerDashboardCard extends DashboardCardView implements PreferredDealerPresenter2.DealerListener {

	public PreferredDealerPresenter2 presenter;

	public PreferredDealerDashboardCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		injectDependencies();
	}

	public PreferredDealerDashboardCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		injectDependencies();
	}

	private void injectDependencies() {
		PreferredDealerPlugin.component.injectCard(this);
		this.presenter.listener = this;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		PreferredDealerPresenter2 presenter = this.presenter;
		if (presenter.eventBus.isRegistered(presenter)) {
			presenter.eventBus.unregister(presenter);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		PreferredDealerPresenter2 presenter = this.presenter;
		presenter.refresh();
		// The isRegistered checks on attach and detach keep repeated calls from registering the
		// presenter twice or unregistering one that is not registered.
		if (!presenter.eventBus.isRegistered(presenter)) {
			presenter.eventBus.register(presenter);
		}
	}

	@Override
	public final void onDealerSelected(String dealerName) {
		setTitleDetail(dealerName);
	}

	@Override
	public final void onNoDealer() {
		setTitleDetail(PreferredDealerR.string.dashboard_preferred_dealer_no_plan);
	}
}
