/*
 * Parking dashboard card whose title detail is computed by the injected presenter each time the
 * view is attached to a window, so it reflects the parking state at that moment rather than at
 * construction.
 */
package com.gm.plugin.parking.ui.card;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.ParkingDashboardCardPresenter;
import unnamed.ParkingPlugin;
import unnamed.ResourceUtil;
import unnamed.StringResourceProvider;

/**
 * The parking card; its detail line says where the vehicle is parked.
 */
public class ParkingDashboardCardView extends DashboardCardView {
    public ParkingDashboardCardPresenter presenter;

    public ParkingDashboardCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ParkingPlugin.component.injectDashboardCardView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new provider is created on each attach, using the view's current context to resolve
        // the strings the presenter asks for.
        ResourceUtil strings = new StringResourceProvider(getContext());
        setTitleDetail(presenter.getTitleDetail(strings));
    }
}
