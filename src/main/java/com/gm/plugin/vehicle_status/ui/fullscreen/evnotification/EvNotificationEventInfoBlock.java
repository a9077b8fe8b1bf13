package com.gm.plugin.vehicle_status.ui.fullscreen.evnotification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

import java.util.List;

import unnamed.NotificationSettingsManager;
import unnamed.R;
import unnamed.SubscribedNotificationsResponse;
import unnamed.VehicleStatusCardPlugin;

/**
 * The notifications of charging events the vehicle offers besides the reminders, each with a
 * switch; the block is hidden when the vehicle offers none.
 */
public class EvNotificationEventInfoBlock extends EvNotificationInfoBlock {
    public NotificationSettingsManager manager;

    public EvNotificationEventInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.vehicle_status_ev_notifications_label_charging_events);
        VehicleStatusCardPlugin.component.inject(this);
    }

    /**
     * Shows a switch for each event notification as the vehicle service last fetched them.
     */
    public void refresh() {
        while (getChildCount() > 1) {
            removeViewAt(1);
        }
        List<SubscribedNotificationsResponse.NotificationSubscription> events = manager.getEventSubscriptions();
        for (final SubscribedNotificationsResponse.NotificationSubscription event : events) {
            Switch eventSwitch = new Switch(getContext());
            eventSwitch.setText(event.type.name());
            eventSwitch.setChecked(event.enabled);
            eventSwitch.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
                    event.enabled = checked;
                    showContent();
                }
            });
            addView(eventSwitch);
        }
        setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
