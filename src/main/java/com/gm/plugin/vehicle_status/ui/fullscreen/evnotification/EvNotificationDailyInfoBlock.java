/*
 * Lays out a titled section with a plug-in reminder switch, a cold weather switch and a time line,
 * then injects DailyReminderPresenter and gives it this view. Switch changes and time taps go to
 * the presenter. The presenter sets each switch's checked, enabled and visible state and the time
 * text through DailyReminderView, and setReminderTime opens the picker whose result goes back
 * through onReminderTimeSet. This cold weather switch is separate from the climate block's switch,
 * though both call an onColdTemperatureChanged.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen.evnotification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import unnamed.DailyReminderPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

/**
 * The daily reminders: to plug the vehicle in, and of cold weather where the vehicle has it, each
 * with a switch, and the time they are sent at, which a tap changes.
 */
public class EvNotificationDailyInfoBlock extends EvNotificationInfoBlock implements DailyReminderPresenter.DailyReminderView {
    public DailyReminderPresenter presenter;
    private final Switch plugInReminderSwitch;
    private final Switch coldTemperatureSwitch;
    private final TextView reminderTime;

    public EvNotificationDailyInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.vehicle_status_ev_notifications_label_daily_reminder);
        // The switch order is the display order: plug-in reminder above cold weather, then the
        // time line.
        plugInReminderSwitch = addSwitch(R.string.vehicle_status_ev_notifications_label_plug_in_reminder, new SwitchListener() {
            @Override
            public void onChanged(boolean checked) {
                // Relies on the injection at the end of the constructor having run before the
                // first toggle.
                presenter.onPlugInReminderChanged(checked);
            }
        });
        coldTemperatureSwitch = addSwitch(R.string.vehicle_status_ev_notifications_label_cold_weather_reminder, new SwitchListener() {
            @Override
            public void onChanged(boolean checked) {
                presenter.onColdTemperatureChanged(checked);
            }
        });
        reminderTime = addText();
        reminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the presenter the text as shown, that is whatever setReminderTimeText put
                // there last.
                presenter.onTimeSet(reminderTime.getText().toString());
            }
        });
        VehicleStatusCardPlugin.component.inject(this);
        // setView follows inject because presenter is null before it.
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

    @Override
    public void setCanShowColdTemperature(boolean canShow) {
        // GONE rather than INVISIBLE, so a hidden switch takes no space and the lines below move
        // up.
        coldTemperatureSwitch.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPlugInReminderSwitchChecked(boolean checked) {
        plugInReminderSwitch.setChecked(checked);
    }

    @Override
    public void setPlugInReminderSwitchEnabled(boolean enabled) {
        plugInReminderSwitch.setEnabled(enabled);
    }

    @Override
    public void setCanShowPlugInReminder(boolean canShow) {
        // Hidden the same way as the cold weather switch, so it takes no space when hidden.
        plugInReminderSwitch.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the time picker at the time shown.
     */
    @Override
    public void setReminderTime(int hour, int minute) {
        // Opens the picker at the given time; a pick of 6:45 reaches the presenter as
        // onReminderTimeSet(6, 45).
        pickTime(hour, minute, new TimeListener() {
            @Override
            public void onTimeSet(int pickedHour, int pickedMinute) {
                presenter.onReminderTimeSet(pickedHour, pickedMinute);
            }
        });
    }

    @Override
    public void setReminderTimeText(String text) {
        // This is the text that a tap later sends to onTimeSet.
        reminderTime.setText(text);
    }
}
