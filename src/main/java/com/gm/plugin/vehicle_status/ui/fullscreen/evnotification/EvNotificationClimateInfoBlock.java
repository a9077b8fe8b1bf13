/*
 * Adds a titled section, a switch and a time line through the EvNotificationInfoBlock helpers,
 * then injects ColdWeatherPresenter and hands it this view. User actions go to the presenter, and
 * the presenter sets the switch and the time text through the ColdWeatherView callbacks. A tap on
 * the time passes the shown text to onTimeSet, and setReminderTime opens the picker whose result
 * goes to onReminderTimeSet.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen.evnotification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import unnamed.ColdWeatherPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * The cold weather reminder: a switch that turns it on or off and the time it is sent at, which a
 * tap changes.
 */
public class EvNotificationClimateInfoBlock extends EvNotificationInfoBlock implements ColdWeatherPresenter.ColdWeatherView {
    public ColdWeatherPresenter presenter;
    private final Switch coldTemperatureSwitch;
    private final TextView reminderTime;

    public EvNotificationClimateInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.vehicle_status_ev_notifications_label_cold_weather);
        coldTemperatureSwitch = addSwitch(R.string.vehicle_status_ev_notifications_label_cold_weather_reminder, new SwitchListener() {
            @Override
            public void onChanged(boolean checked) {
                // Relies on the injection at the end of the constructor having run before the
                // first toggle.
                presenter.onColdTemperatureChanged(checked);
            }
        });
        reminderTime = addText();
        reminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the displayed text, not a stored time, so the presenter gets whatever
                // setReminderTimeText last set.
                presenter.onTimeSet(reminderTime.getText().toString());
            }
        });
        VehicleStatusCardPlugin.component.inject(this);
        // setView follows inject because presenter is null until then.
        presenter.setView(this);
    }

    @Override
    public void setColdTemperatureSwitchChecked(boolean checked) {
        coldTemperatureSwitch.setChecked(checked);
    }

    @Override
    public void setColdTemperatureSwitchEnabled(boolean enabled) {
        coldTemperatureSwitch.setEnabled(enabled);
    }

    /**
     * Opens the time picker at the time shown.
     */
    @Override
    public void setReminderTime(int hour, int minute) {
        // The picker starts at the given time and the pick is passed on unchanged; 21:30 becomes
        // onReminderTimeSet(21, 30).
        pickTime(hour, minute, new TimeListener() {
            @Override
            public void onTimeSet(int pickedHour, int pickedMinute) {
                presenter.onReminderTimeSet(pickedHour, pickedMinute);
            }
        });
    }

    @Override
    public void setReminderTimeText(String text) {
        // This is also the text that a tap later hands to onTimeSet.
        reminderTime.setText(text);
    }
}
