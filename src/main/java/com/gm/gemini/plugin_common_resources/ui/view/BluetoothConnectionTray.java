/*
 * The constructor fills a BluetoothTrayComponent builder with modules built from the application
 * context and the hosting context, then injects the presenter into this view. While the tray is
 * attached, the presenter is registered on its event bus and refreshed; on detach it is
 * unregistered. The presenter drives the text through the view interface, where reset blanks both
 * lines and the two setters take string resource ids. A click hands the "ble/show" route to the
 * presenter's analytics tracker.
 */
package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AnalyticsModule;
import unnamed.ContextModule2;
import unnamed.BluetoothConnectionTrayPresenter;
import unnamed.BluetoothTrayComponent;
import unnamed.BluetoothTrayModule;
import unnamed.ComponentGraph;
import unnamed.DashboardComponent;
import unnamed.NavigatorHolder;
import unnamed.NavigatorProvider;
import unnamed.R;
import unnamed.VehicleDataSourceModule;
import unnamed.VehicleModule;

/**
 * Tray on the key fob screen telling whether the phone is connected to the vehicle as its key.
 * Tapping it opens the Bluetooth pairing screen; it refreshes on pairing and vehicle changes while
 * attached.
 */
public class BluetoothConnectionTray extends LinearLayout implements BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView {
    public BluetoothConnectionTrayPresenter presenter;
    private TextView title;
    private TextView message;

    public BluetoothConnectionTray(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.bluetooth_connection_tray, this);
        title = (TextView) findViewById(R.id.bluetooth_connection_tray_title);
        message = (TextView) findViewById(R.id.bluetooth_connection_tray_message);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // presenter is read at click time, so this relies on the inject call at the end of
                // the constructor having filled it.
                presenter.analyticsTracker.navigateTo("ble/show");
            }
        });
        // The application context must implement DashboardComponent and ComponentGraph, and the
        // constructor's context must implement NavigatorProvider. If either does not, the casts
        // below throw ClassCastException while the view is being inflated.
        Context application = context.getApplicationContext();
        BluetoothTrayComponent.BluetoothTrayComponentBuilder builder = BluetoothTrayComponent.builder();
        builder.bluetoothTrayModule = new BluetoothTrayModule(this);
        builder.dataModule = new VehicleDataSourceModule((DashboardComponent) application);
        builder.appModule = new ContextModule2(context);
        builder.vehicleModule = new VehicleModule(((ComponentGraph) application).sessionBus());
        builder.prefsModule = new NavigatorHolder((NavigatorProvider) context);
        builder.analyticsModule = new AnalyticsModule(((ComponentGraph) application).sessionBus());
        // The click listener, onAttachedToWindow and onDetachedFromWindow all depend on the
        // presenter this injection sets.
        new BluetoothTrayComponent(builder, (byte) 0).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check stops a re-attach from registering the presenter twice. The
        // refresh runs on every attach, whether or not the presenter was already registered.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        presenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super stops bus events reaching the presenter once the tray leaves
        // the window. The check lets a detach with no prior registration pass without an error.
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void reset() {
        // Setting null text empties both lines, so no earlier text stays behind before the
        // presenter sets new resources.
        title.setText(null);
        message.setText(null);
    }

    @Override
    public void setBluetoothConnectionTrayMessage(int textRes) {
        message.setText(textRes);
    }

    @Override
    public void setBluetoothConnectionTrayTitle(int textRes) {
        title.setText(textRes);
    }
}
