/*
 * Rebuilds a list of text rows from the presenter's departure times on every settings change, on
 * attach and when the editable flag is set. When the block is editable and the presenter is not
 * saving, each row opens a 24-hour time picker. The chosen time is sent back to the presenter as
 * an HH:mm string with setDepartureTime, and the table redraws whenever the presenter next reports
 * a change.
 */
package com.gm.plugin.vehicle_status.ui.fullscreen;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.gm.gemini.model.DepartureTime;
import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.ChargeSettingsPresenter;
import unnamed.R;
import unnamed.VehicleStatusCardPlugin;

import java.util.Locale;

/**
 * The departure time of each day of the week, by which the vehicle finishes charging in the
 * departure-based charge mode. While the block is editable a tap on a day picks its time.
 */
public class DepartureTimeTableInfoBlock extends InfoBlock implements ChargeSettingsPresenter.Listener {
    public ChargeSettingsPresenter presenter;
    private final LinearLayout table;
    /**
     * False until setEditable is called, so rows are not clickable by default.
     */
    private boolean editable;

    public DepartureTimeTableInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.departure_time_table_info_block, this);
        table = (LinearLayout) findViewById(R.id.departure_times);
        VehicleStatusCardPlugin.component.inject(this);
    }

    /**
     * Editable on the charge settings screen, read only where the settings are only shown.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Redraws at once so the click handlers are added or dropped together with the flag; since
        // presenter is injected in the constructor, this works before attach too.
        onChargeSettingsChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.addListener(this);
        onChargeSettingsChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.removeListener(this);
    }

    @Override
    public void onChargeSettingsChanged() {
        // The table is cleared and rebuilt each time, so the row count follows the list and old
        // click handlers do not remain; an empty list leaves the table empty.
        table.removeAllViews();
        for (final DepartureTime departureTime : presenter.getDepartureTimes()) {
            TextView row = new TextView(getContext());
            // These padding values are pixels, not dp.
            row.setPadding(0, 12, 0, 12);
            // Shows the day's enum constant name as it is, for example MONDAY, then two spaces,
            // then timeOfDay as stored.
            row.setText(departureTime.dayOfWeek.name() + "  " + departureTime.timeOfDay);
            // Rows built while a save is running get no handler, so editing stays off until the
            // next redraw after the save.
            if (editable && !presenter.isSaving()) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickTime(departureTime);
                    }
                });
            }
            table.addView(row);
        }
    }

    private void pickTime(final DepartureTime departureTime) {
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The picker opens at 07:00 in 24-hour mode rather than at the row's own time; a
                // pick of 6:05 is sent as "06:05", padded to two digits, and Locale.US fixes the
                // digits as ASCII.
                presenter.setDepartureTime(departureTime.dayOfWeek, String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            }
        }, 7, 0, true).show();
    }
}
