/*
 * Lays out a row of weekday labels, a month-and-year title and a day grid backed by
 * CalendarDayAdapter. At the end of construction it injects the presenter and attaches itself
 * under the given calendar id. The presenter then drives the view through the callbacks here:
 * setCalendar replaces the days and clears the highlight, and onRangeSelected sets the adapter's
 * range and redraws. A click on a valid day of a neighbouring month first moves the presenter to
 * that month, then finds the same date in the day list and selects it there.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * A month grid with previous and next buttons. Day clicks go to the injected presenter, which
 * pushes days and the selection back through CalendarPresenter.CalendarView.
 */
public final class CalendarView extends LinearLayout implements CalendarPresenter.CalendarView {
    /**
     * The order matches Calendar.DAY_OF_WEEK, Sunday first, which CalendarDayAdapter relies on
     * when rounding the ends of each row of a range.
     */
    private static final String[] WEEKDAY_NAMES = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    private String calendarId;
    private TextView dateDisplay;
    private GridView calendarGrid;
    private ImageView prevButton;
    private ImageView nextButton;
    CalendarPresenter presenter;
    private CalendarDayAdapter adapter;

    public CalendarView(Context context, String calendarId) {
        this(context, calendarId, (byte) 0);
    }

    /**
     * The byte parameter only distinguishes this overload from the public constructor.
     */
    private CalendarView(Context context, String calendarId, byte unused) {
        super(context, null, 0);
        this.setOrientation(VERTICAL);
        this.calendarId = calendarId;
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this);
        this.prevButton = (ImageView) this.findViewById(R.id.calendar_prev_button);
        this.nextButton = (ImageView) this.findViewById(R.id.calendar_next_button);
        this.dateDisplay = (TextView) this.findViewById(R.id.calendar_date_display);
        this.calendarGrid = (GridView) this.findViewById(R.id.calendar_grid);
        this.adapter = new CalendarDayAdapter(context);
        this.calendarGrid.setAdapter(adapter);
        this.addDayLabels(context, (LinearLayout) this.findViewById(R.id.calendar_day_view));
        // The listeners read presenter when clicked, not now, since the field stays unset until
        // injection at the end of this constructor.
        this.nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                presenter.showNextMonth();
            }
        });
        this.prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                presenter.showPreviousMonth();
            }
        });
        this.calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Boolean isCurrentMonth = (Boolean) view.getTag(R.id.is_current_month_date);
                Boolean isValid = (Boolean) view.getTag(R.id.is_date_valid_and_clickable);
                // Both tags come from CalendarDayAdapter.getView; a cell without them is ignored.
                if (isCurrentMonth != null && isValid != null) {
                    CalendarPresenter calendarPresenter = CalendarView.this.presenter;
                    boolean currentMonth = isCurrentMonth.booleanValue();
                    boolean valid = isValid.booleanValue();
                    // The date is captured before any month change so it can be looked up again in
                    // the presenter's day list afterwards.
                    Calendar date = calendarPresenter.days.get(position).date;
                    // A valid day of the shown month is selected directly. A valid day of another
                    // month switches months first. An invalid day does nothing.
                    if (currentMonth && valid) {
                        calendarPresenter.selectDay(position);
                    } else if (valid) {
                        // Comparing with displayedMonth picks the direction: a leading day from
                        // the prior month goes back, and a trailing one goes forward.
                        if (date.before(calendarPresenter.displayedMonth)) {
                            calendarPresenter.showPreviousMonth();
                        } else {
                            calendarPresenter.showNextMonth();
                        }
                        // The date is looked up with Calendar.equals; if the list no longer holds
                        // it, nothing is selected.
                        final Iterator<CalendarDay> iterator = calendarPresenter.days.iterator();
                        CalendarDay calendarDay;
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            calendarDay = iterator.next();
                        } while (!calendarDay.date.equals(date));
                        calendarPresenter.selectDay(calendarPresenter.days.indexOf(calendarDay));
                    }
                }
            }
        });
        SmartDriverPlugin.component.inject(this);
        // Injection has to come first, because attach is called on the injected presenter.
        presenter.attach(this, this.calendarId);
    }

    private void addDayLabels(Context context, LinearLayout calendarDayView) {
        for (String dayName : WEEKDAY_NAMES) {
            TextView textView = new TextView(context);
            // Weight 1 on each label lets the seven labels share the row equally, and gravity 17
            // centres each text.
            textView.setLayoutParams(new LayoutParams(-1, -2, 1.0f));
            textView.setText(dayName);
            // Unit 0 is pixels, which matches what getDimension returns.
            textView.setTextSize(0, this.getResources().getDimension(R.dimen.smart_driver_text));
            textView.setTextColor(ResourceCompat.getColor(context, R.color.dark_gray_f_20));
            textView.setGravity(17);
            calendarDayView.addView(textView);
        }
    }

    @Override
    public final void setCalendar(List<CalendarDay> days) {
        // The old range is cleared so that its positions don't highlight cells of the new list.
        adapter.selectionStart = -1;
        adapter.selectionEnd = -1;
        adapter.clear();
        adapter.addAll(days);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void setCalendarMonthAndYear(String monthAndYear) {
        dateDisplay.setText(monthAndYear);
    }

    @Override
    public final void setPreviousMonthButtonVisibility(int visibility) {
        prevButton.setVisibility(visibility);
    }

    @Override
    public final void setNextMonthButtonVisibility(int visibility) {
        nextButton.setVisibility(visibility);
    }

    @Override
    public final void onRangeSelected(int startPosition, int endPosition) {
        adapter.selectionStart = startPosition;
        adapter.selectionEnd = endPosition;
        adapter.notifyDataSetChanged();
    }

    /**
     * Both getters read the presenter's current range, so they follow the latest selection.
     */
    public final Calendar getStartDateOfSelectedWeek() {
        return presenter.rangeStart;
    }

    public final Calendar getEndDateOfSelectedWeek() {
        return presenter.rangeEnd;
    }
}
