/*
 * Handles the parking timer alarm broadcast. Each onReceive builds its own injector from
 * ParkingPlugin.component, whose providers supply the event bus, the selected vehicle and the
 * dialog presenter, and uses it to fill this receiver's fields. It then builds a message that
 * names the vehicle when the intent carries a name, posts a TimerChangedEvent on the bus and
 * dispatches a ParkingTimerHandler with that message.
 */
package com.gm.plugin.parking.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gm.gemini.model.Vehicle;

import unnamed.DialogPresenter;
import unnamed.EventBus;
import unnamed.MembersInjectors;
import unnamed.OptionalValue;
import unnamed.ParkingPlugin;
import unnamed.ParkingR;
import unnamed.ParkingSessionManager;
import unnamed.ParkingTimerHandler;
import unnamed.TimerAlarmReceiverInjector;
import unnamed.VehicleComponent;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Receives the parking meter alarm: tells the open parking screens the timer ran out and shows the
 * user a dialog when the app is in front, else a notification that opens the parking screen.
 */
public class TimerAlarmReceiver extends BroadcastReceiver {
    /** Extra with the name of the vehicle the alarm was set for. */
    public static final String EXTRA_VEHICLE_NAME = "vehicleName";

    public EventBus eventBus;
    public Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    public DialogPresenter dialogPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        final VehicleComponent component = ParkingPlugin.component;
        // The receiver's fields are filled here on every broadcast. The no-op injector covers the
        // BroadcastReceiver supertype, which has no fields to inject, and the double cast only
        // fits its generic type.
        TimerAlarmReceiverInjector.create((MembersInjector<BroadcastReceiver>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                new Provider<EventBus>() {
                    @Override
                    public EventBus get() {
                        return component.getEventBus();
                    }
                },
                new Provider<OptionalValue<Vehicle>>() {
                    @Override
                    public OptionalValue<Vehicle> get() {
                        return component.getSelectedVehicle();
                    }
                },
                new Provider<DialogPresenter>() {
                    @Override
                    public DialogPresenter get() {
                        // The dialog presenter this receiver gets is the component's notification
                        // manager.
                        return component.getGeminiNotificationManager();
                    }
                }).injectMembers(this);
        String vehicleName = intent.getStringExtra(EXTRA_VEHICLE_NAME);
        // A missing or empty vehicle name gives the generic expiry message; otherwise the name is
        // formatted into the vehicle-specific one.
        String message = vehicleName == null || vehicleName.isEmpty()
                ? context.getString(ParkingR.string.parking_label_timer_expired)
                : context.getString(ParkingR.string.parking_label_timer_expired_vehicle, vehicleName);
        // Views that handle TimerChangedEvent from this bus, such as the parking quick view
        // through onEventMainThread, redraw from their presenter when this is posted.
        eventBus.post(new ParkingSessionManager.TimerChangedEvent());
        dialogPresenter.dispatch(new ParkingTimerHandler(message, true), true);
    }
}
