package unnamed;

import java.util.Calendar;

/**
 * One cell of the month grid: its date and how the calendar shows and treats it.
 */
public final class CalendarDay {
    public final Calendar date;
    /** Outside this month or outside the selectable window, so drawn gray. */
    public final boolean grayedOut;
    /** Today, drawn bold. */
    public final boolean emphasized;
    /** Shown as a day of the displayed month. */
    public final boolean currentMonth;
    /** Inside the selectable window, so a tap selects it. */
    public final boolean validAndClickable;

    public CalendarDay(Calendar date, boolean grayedOut, boolean emphasized, boolean currentMonth, boolean validAndClickable) {
        this.date = date;
        this.grayedOut = grayedOut;
        this.emphasized = emphasized;
        this.currentMonth = currentMonth;
        this.validAndClickable = validAndClickable;
    }
}
