/*
 * Builds the quick view from its layout and wires it to an injected presenter. The constructor
 * inflates the layout and makes the refresh button ask the presenter's sync controller for new
 * diagnostics. onFinishInflate injects the presenter and hands it this view and the last-refresh
 * label. Attach and detach register and unregister the presenter with the sync controller and the
 * event bus, and the presenter then drives the spinner and the button through the View2 callbacks.
 */
package com.gm.plugin.vehicle_status.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.TextVisibilityController;
import unnamed.VehicleStatusCardPlugin;
import unnamed.VehicleStatusQuickViewPresenter;

/**
 * The quick view under the vehicle status card: when the diagnostics were last refreshed, a
 * button to refresh them now, and a spinner while they are being refreshed.
 */
public class VehicleStatusQuickView extends RelativeLayout implements VehicleStatusQuickViewPresenter.View2 {
    public VehicleStatusQuickViewPresenter presenter;
    private TextView refreshButton;
    private ProgressBar progress;

    public VehicleStatusQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.vehicle_status_quick_view, this);
        refreshButton = (TextView) findViewById(R.id.vehicle_status_refresh);
        progress = (ProgressBar) findViewById(R.id.vehicle_status_progress);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on onFinishInflate having injected presenter before any click can arrive.
                presenter.diagnosticsSyncController.refreshDiagnostics();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // presenter stays null until this runs, and both onAttachedToWindow and the click listener
        // depend on it, so the view must be inflated from XML for them to work.
        VehicleStatusCardPlugin.component.inject(this);
        presenter.view = this;
        presenter.refreshSection.view = new TextVisibilityController((TextView) findViewById(R.id.vehicle_status_last_refresh));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Makes the presenter the controller's listener and then registers the controller; detach
        // undoes only the registration and leaves the listener set.
        presenter.diagnosticsSyncController.listener = presenter;
        presenter.diagnosticsSyncController.register();
        // The isRegistered check keeps a repeated attach from registering the presenter on the bus
        // twice; detach checks the same way before unregistering.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        // Updates the last-refresh label on each attach, so it is current when the view comes back
        // on screen.
        presenter.refreshSection.updateLabel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.diagnosticsSyncController.unregister();
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
    }

    @Override
    public void show() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void startRefresh() {
        // The button is disabled exactly while the spinner shows, so a second refresh can't be
        // requested while one is running; stopRefresh reverses both.
        show();
        refreshButton.setEnabled(false);
    }

    @Override
    public void stopRefresh() {
        hide();
        refreshButton.setEnabled(true);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Changes only the button and leaves the spinner as it is.
        refreshButton.setEnabled(enabled);
    }
}
