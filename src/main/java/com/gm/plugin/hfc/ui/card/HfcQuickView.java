/*
 * Quick-view card that shows the vehicle's phone number and is wired to an HfcQuickViewPresenter
 * injected at construction. The presenter pushes the number into the view once. On attach, it
 * disables dragging in the surrounding container when an upgrade is required.
 */
package com.gm.plugin.hfc.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import unnamed.HfcDashboardCard;
import unnamed.HfcResources;
import unnamed.HfcQuickViewPresenter;

public class HfcQuickView extends RelativeLayout implements HfcQuickViewPresenter.View {
    public HfcQuickViewPresenter presenter;
    private TextView vehiclePhoneTextView;

    public HfcQuickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // HfcDashboardCard.injector must exist before construction. Injection fills presenter, so
        // it must run before presenter.view is used.
        HfcDashboardCard.injector.inject(this);
        presenter.view = this;
        // Inflation must come before the next call, since setVehiclePhoneNumber writes into the
        // text view found here.
        vehiclePhoneTextView = (TextView) LayoutInflater.from(context).inflate(HfcResources.layout.hfc_quick_view, this).findViewById(HfcResources.id.vehicle_phone_text_view);
        HfcQuickViewPresenter hfcQuickViewPresenter = presenter;
        hfcQuickViewPresenter.view.setVehiclePhoneNumber(hfcQuickViewPresenter.vehicleInfo.getVehiclePhoneNumber());
    }

    @Override
    public void setVehiclePhoneNumber(String str) {
        vehiclePhoneTextView.setText(str);
    }

    @Override
    public void setQuickViewDragEnabled(boolean z) {
        // Outside a QuickViewContainerLayout this does nothing.
        if (getParent() instanceof QuickViewContainerLayout) {
            ((QuickViewContainerLayout) getParent()).setDragEnabled(z);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        HfcQuickViewPresenter hfcQuickViewPresenter = presenter;
        // Dragging is only ever turned off here; nothing in this class turns it back on.
        if (hfcQuickViewPresenter.upgradeState.isUpgradeRequired()) {
            hfcQuickViewPresenter.view.setQuickViewDragEnabled(false);
        }
    }
}
