/*
 * Drives a month grid for picking a day or a week. attach stores the view and mode, sets the
 * earliest selectable bounds, then calls refresh. refresh builds 42 cells starting on the Sunday
 * on or before the 1st of displayedMonth, then pushes them, the arrow visibility and the header to
 * the view. showPreviousMonth and showNextMonth shift displayedMonth and rebuild. selectDay maps a
 * grid position to start and end cells and reports them. The days list, the bounds and today are
 * shared by refresh and selectRange, so attach must run before any other call.
 */
package unnamed;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarPresenter {
  public CalendarView view;
  public java.util.Date       today;
  public java.util.Calendar   displayedMonth;
  /**
   * Opt-in instant; refresh disables cells before it. It stays null when the model has no opt-in
   * date.
   */
  public java.util.Calendar   selectedStart;
  /**
   * Lower bound for the mode; refresh disables every cell before it.
   */
  public java.util.Calendar   selectedEnd;
  /**
   * Set by selectRange: rangeStart is the grid cell's own Calendar and rangeEnd is a clone moved
   * to 23:59:59.
   */
  public java.util.Calendar   rangeStart;
  public java.util.Calendar   rangeEnd;
  public java.util.List<CalendarDay> days;
  public String               viewType;
  public final SmartDriverModel state;

  public interface CalendarView {
    void setCalendarMonthAndYear(String header);

    void setCalendar(List<CalendarDay> days);

    void setPreviousMonthButtonVisibility(int visibility);

    void setNextMonthButtonVisibility(int visibility);

    void onRangeSelected(int start, int end);
  }

  public CalendarPresenter(SmartDriverModel state) {
    this.state = state;
    // Starts on the current month with hour, minute and second zeroed but milliseconds kept. today
    // takes this same instant, so every grid cell shares its time of day and refresh can match
    // today with equals.
    displayedMonth = Calendar.getInstance();
    displayedMonth.set(Calendar.HOUR_OF_DAY, 0);
    displayedMonth.set(Calendar.MINUTE, 0);
    displayedMonth.set(Calendar.SECOND, 0);
    days = new ArrayList<>();
    today = displayedMonth.getTime();
  }

  public final void attach(CalendarView view, String viewType) {
    this.view = view;
    this.viewType = viewType;

    String optInDate = state.getOptInDate();

    // An empty opt-in date leaves selectedStart null, which refresh treats as no opt-in bound.
    if(!optInDate.isEmpty()) {
      fse formatter = new fse(optInDate);

      Locale locale = Locale.US;
      if (locale == null) {
        locale = Locale.getDefault();
      }

      Calendar calendar = Calendar.getInstance(formatter.getZone(), locale);
      calendar.setTime(formatter.l());

      selectedStart = calendar;
    }


    // Only these two modes set selectedEnd, and refresh reads it for every cell, so viewType must
    // be one of them.
    if (this.viewType.equalsIgnoreCase("DAY_VIEW")) {
      selectedEnd = Calendar.getInstance();
      selectedEnd.setTime(today);
      // Going back 89 days gives a window of 90 days counting today.
      selectedEnd.add(Calendar.DAY_OF_YEAR, -89);
    } else if(this.viewType.equalsIgnoreCase("WEEK_VIEW")) {
      selectedEnd = Calendar.getInstance();
      selectedEnd.setTime(today);
      // WEEK_VIEW reaches back 52 weeks, which is 364 days.
      selectedEnd.add(Calendar.WEEK_OF_YEAR, -52);
    }

    refresh();
  }

  public final void showPreviousMonth() {
    displayedMonth.add(Calendar.MONTH, -1);
    refresh();
  }
  public final void showNextMonth() {
    displayedMonth.add(Calendar.MONTH, 1);
    refresh();
  }
  /**
   * DAY_VIEW selects the single cell. WEEK_VIEW snaps to the grid row holding the position:
   * position 17 gives rem 3, start 14, end 20. Any other viewType does nothing.
   */
  public final void selectDay(int position) {
    if(viewType.equalsIgnoreCase("DAY_VIEW")) {
      selectRange(position, position);
    } else if(viewType.equalsIgnoreCase("WEEK_VIEW")) {
      int rem = position % 7;
      int start = position - rem;
      int end = start + 6;

      selectRange(start, end);
    }
  }

  /**
   * Only the end is cloned, so moving it to 23:59:59 leaves the grid's Calendar untouched.
   * rangeStart shares the object held in days. Both indexes must lie in 0..41.
   */
  private void selectRange(int start, int end) {
    rangeStart = days.get(start).date;
    rangeEnd = (Calendar) days.get(end).date.clone();
    rangeEnd.set(Calendar.HOUR_OF_DAY, 23);
    rangeEnd.set(Calendar.MINUTE, 59);
    rangeEnd.set(Calendar.SECOND, 59);

    view.onRangeSelected(start, end);
  }

  private void refresh(){
    days.clear();

    Calendar calendar = (Calendar) displayedMonth.clone();
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    // DAY_OF_WEEK is 1 for Sunday, so a 1st on Wednesday (4) steps back 3 days to the Sunday
    // before; a 1st on Sunday needs no step.
    if (dayOfWeek > Calendar.SUNDAY) {
      calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1));
    }


    // six weeks of seven days fill the grid
    while(days.size() < 42) {
      Date time = calendar.getTime();
      int month = calendar.get(Calendar.MONTH);

      boolean before = time.before(today);
      boolean after = time.after(today);
      boolean beforeRangeStart = selectedStart != null && time.before(selectedStart.getTime());
      boolean beforeRangeEnd  = time.before(selectedEnd.getTime());
      boolean otherMonth    = month != displayedMonth.get(Calendar.MONTH);
      boolean isToday       = calendar.getTime().equals(today);

      // && binds before ||, so a cell is visible if it is today, or if it lies in the displayed
      // month, before today and not before selectedStart.
      boolean visible     = isToday || !otherMonth && before && !beforeRangeStart;
      // touchable works out to otherMonth || !enabled.
      boolean touchable   =  otherMonth || after || beforeRangeStart || beforeRangeEnd;
      boolean enabled   =  !after && !beforeRangeStart && !beforeRangeEnd;

      // Each cell gets its own clone because calendar keeps advancing.
      CalendarDay day = new CalendarDay((Calendar) calendar.clone(),
          touchable, isToday, visible, enabled);

      days.add(day);

      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }

    view.setCalendar(days);

    // The back arrow shows only while neither bound's month is on screen; a null selectedStart
    // counts as not on screen.
    view.setPreviousMonthButtonVisibility(((selectedStart == null || !isDisplayedMonth(selectedStart)) && !isDisplayedMonth(selectedEnd)) ? View.VISIBLE : View.INVISIBLE);

    Calendar retail = Calendar.getInstance();
    retail.setTime(today);

    // The forward arrow hides on the current month, so that button never moves the grid past
    // today's month.
    view.setNextMonthButtonVisibility(!isDisplayedMonth(retail) ? View.VISIBLE : View.INVISIBLE);


    // Full month name and four-digit year, in the default locale.
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy");
    view.setCalendarMonthAndYear(dateFormat.format(displayedMonth.getTime()));
  }

  /**
   * Compares month and year only, so the same month in another year does not match.
   */
  private boolean isDisplayedMonth(Calendar calendar) {
    return  displayedMonth.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
        displayedMonth.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
  }
}
