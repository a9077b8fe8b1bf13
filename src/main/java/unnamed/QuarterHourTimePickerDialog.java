/*
 * A TimePickerDialog whose minute only moves in steps of 15. onTimeChanged compares the picker's
 * new minute with the last accepted one, picks the next or previous quarter, snaps the picker to
 * it and forwards that value to the superclass.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.TimePicker;

public final class QuarterHourTimePickerDialog extends TimePickerDialog {
    protected int minuteStep = 15;
    private int lastMinute;

    public QuarterHourTimePickerDialog(final Context context, final OnTimeSetListener callBack, final int hourOfDay, final int minute) {
        super(context, 5, callBack, hourOfDay, minute,
              DateFormat.is24HourFormat(context));
        this.minuteStep = 15;
        this.lastMinute = minute;
    }

    // Moves the minute by minuteStep so that it stays on a quarter hour
    @Override
    public final void onTimeChanged(final TimePicker view, final int hourOfDay, final int minute) {
        int minuteToSet;
        // An unchanged minute passes straight through, including when the picker reports back the
        // value it was just snapped to.
        if (lastMinute == minute) {
            minuteToSet = minute;
        } else if (lastMinute == 0) {
            if (isQuarterHour(minute)) {
                minuteToSet = minute;
            } else {
                if (minute == 1) {
                    minuteToSet = minuteStep;
                } else {
                    int val = 60 - minuteStep;
                    minuteToSet = val;
                }
            }
        } else if (minute > lastMinute) {
            minuteToSet = (lastMinute + minuteStep) % 60;
        } else if (isQuarterHour(minute)) {
            minuteToSet = minute;
        } else {
            // A decrease to a non-quarter steps back one: last 30 with minute 29 gives (30 - 15 +
            // 60) % 60 = 15.
            minuteToSet = (lastMinute - minuteStep + 60) % 60;
        }

        if (lastMinute != minute) {
            lastMinute = minuteToSet;

            // snap the picker to the adjusted minute
            view.setCurrentMinute(minuteToSet);
        }

        super.onTimeChanged(view, hourOfDay, minuteToSet);
    }

    private static boolean isQuarterHour(int minute) {
        return minute == 0 || minute == 15 || minute == 30 || minute == 45;
    }

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
    }
}
