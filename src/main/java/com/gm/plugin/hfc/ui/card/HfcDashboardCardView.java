/*
 * Dashboard card view that drives a DashboardCardPresenter given through setPresenter, tying the
 * presenter's event-bus registration to window attachment. On attach it either shows an upgrade
 * label or syncs the updating state and registers the presenter; on detach it unregisters it.
 */
package com.gm.plugin.hfc.ui.card;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.DashboardCardPresenter;
import unnamed.HfcResources;

public class HfcDashboardCardView extends DashboardCardView implements DashboardCardPresenter.View2 {
    DashboardCardPresenter presenter;

    public HfcDashboardCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HfcDashboardCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a presenter, attach and detach do nothing, so setPresenter must run before the
        // view is attached for the card to react.
        if (presenter != null) {
            DashboardCardPresenter dashboardCardPresenter = presenter;
            // When an upgrade is required, the presenter is not registered, so it receives no bus
            // events while the card is attached.
            if (dashboardCardPresenter.stateSource.isUpgradeRequired()) {
                dashboardCardPresenter.view.setTitleDetail(HfcResources.string.global_label_upgrade_now);
            } else {
                dashboardCardPresenter.setUpdating(dashboardCardPresenter.diagnosticsReader.isDiagnosticsInProgress());
                // This check keeps repeated attaches from registering the presenter twice.
                if (!dashboardCardPresenter.eventBus.isRegistered(dashboardCardPresenter)) {
                    dashboardCardPresenter.eventBus.register(dashboardCardPresenter);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            DashboardCardPresenter dashboardCardPresenter = presenter;
            if (dashboardCardPresenter.eventBus.isRegistered(dashboardCardPresenter)) {
                dashboardCardPresenter.eventBus.unregister(dashboardCardPresenter);
            }
        }
    }

    public void setPresenter(DashboardCardPresenter dashboardCardPresenter) {
        presenter = dashboardCardPresenter;
        presenter.view = this;
    }
}
