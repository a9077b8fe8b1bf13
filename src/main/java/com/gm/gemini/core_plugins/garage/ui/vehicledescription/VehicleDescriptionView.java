/*
 * Shows one of three states, no vehicle, the vehicle's description, or that description plus extra
 * info, and lets the injected presenter decide which. The constructor inflates the layout, injects
 * the presenter and hands this view to it as its screen. While the view is attached, the presenter
 * listens on the event bus and to demo-mode changes, and it refreshes the view on each attach.
 * Detaching removes both subscriptions, so a presenter reused by a new instance of this view is
 * not registered twice.
 */
package com.gm.gemini.core_plugins.garage.ui.vehicledescription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AppResources;
import unnamed.GarageComponentHolder;
import unnamed.VehicleDescriptionPresenter;

/**
 * The garage's header line naming the selected vehicle, kept up to date while attached.
 */
public class VehicleDescriptionView extends RelativeLayout implements VehicleDescriptionPresenter.VehicleDescriptionScreen {
    /**
     * Null until the component injects it in the constructor; every lifecycle method and the
     * screen link below rely on it.
     */
    public VehicleDescriptionPresenter presenter;

    private final TextView description;
    private final View noVehicle;
    private final View opelInfo;

    public VehicleDescriptionView(Context context) {
        this(context, null);
    }

    public VehicleDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.layout.vehicle_description_view, this);
        description = (TextView) findViewById(AppResources.id.vehicleDescriptionText);
        noVehicle = findViewById(AppResources.id.noVehicleText);
        opelInfo = findViewById(AppResources.id.opelInfoText);
        // Injection must come before the next line, which dereferences presenter and would
        // otherwise throw a NullPointerException.
        GarageComponentHolder.component.inject(this);
        presenter.updateView = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check keeps a presenter that is already registered, for example after an attach with
        // no detach in between, from being registered again.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        presenter.demoModeManager.addListener(presenter);
        // Refresh runs after both subscriptions, so a change that arrives during the refresh is
        // still delivered.
        presenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners are removed before the superclass detach, the reverse of the order in
        // onAttachedToWindow.
        presenter.demoModeManager.removeListener(presenter);
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void showNoVehicle() {
        description.setVisibility(GONE);
        opelInfo.setVisibility(GONE);
        noVehicle.setVisibility(VISIBLE);
    }

    @Override
    public void setVehicleDescription(String text) {
        description.setText(text);
    }

    @Override
    public void showVehicleDetails() {
        // Hiding the extra info here means showOpelInfo must be called after this method for that
        // info to stay visible.
        noVehicle.setVisibility(GONE);
        opelInfo.setVisibility(GONE);
        description.setVisibility(VISIBLE);
    }

    @Override
    public void showOpelInfo() {
        // Only adds the info line and leaves the other two views as they are, so it belongs after
        // showVehicleDetails rather than in place of it.
        opelInfo.setVisibility(VISIBLE);
    }
}
