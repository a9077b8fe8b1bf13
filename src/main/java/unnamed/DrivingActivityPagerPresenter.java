/*
 * Keeps one TripItemPresenter per pager page, keyed by page index, and tracks which page is
 * selected. When accept selects a page, the previously selected page hides its score details and
 * the new one shows them. A TripFilter built from the new page's labels then goes to the page
 * subject, and the listener view is told the index. The listener must be set before accept or
 * clearPages run. Also formats a period's start and end times for display, following the device's
 * 12 or 24 hour setting.
 */
package unnamed;

import android.text.format.DateFormat;

import com.gm.gemini.model.PeriodicVehicleDataService;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import rx.Observer;

public final class DrivingActivityPagerPresenter implements ValueCallback2 {
   private final Observer<TripFilter> pageSubject;
   public final SmartDriverModel pageHelper;
   /**
    * Page presenters by page index; addPage replaces any earlier presenter stored at the same
    * index.
    */
   public final Map<Integer, TripItemPresenter> pages = new HashMap();
   public DrivingActivityPagerPresenter.PagerView listener;
   public final ResourceUtil resources;
   /**
    * Starts at 0, so a page must exist at index 0 before the first accept, which dereferences the
    * old selection without a null check.
    */
   public int selectedPosition;
   private final DiagnosticsFormatter stringProvider;
   /**
    * The one index that accept reports as DAY_VIEW; every other index is reported as TRIP_VIEW.
    */
   public int todayPosition;

   @Override
   public final void accept(Object index) {
      Integer integer = (Integer)index;
      ((TripItemPresenter)this.pages.get(Integer.valueOf(this.selectedPosition))).setScoreDetailsVisible(false);
      this.selectedPosition = integer.intValue();
      TripItemPresenter item = (TripItemPresenter)this.pages.get(integer);
      item.setScoreDetailsVisible(true);
      // Example: with todayPosition 3, selecting index 3 sends DAY_VIEW, and selecting index 1
      // sends TRIP_VIEW.
      String viewMode = integer.intValue() == this.todayPosition?"DAY_VIEW":"TRIP_VIEW";
      TripFilter filter = TripFilter.of(item.labels, viewMode);
      this.pageSubject.onNext(filter);
      this.listener.onItemRemoved(integer);
   }

   public DrivingActivityPagerPresenter(SmartDriverModel pageHelper, DiagnosticsFormatter stringProvider, ResourceUtil resources, Observer<TripFilter> pageSubject) {
      this.pageHelper = pageHelper;
      this.stringProvider = stringProvider;
      this.resources = resources;
      this.pageSubject = pageSubject;
   }

   public final void clearPages() {
      // Each page's view leaves the day view, then the pages are dropped.
      Iterator iterator = this.pages.values().iterator();

      while(iterator.hasNext()) {
         TripItemPresenter item = (TripItemPresenter)iterator.next();
         this.listener.removeTripView(item.itemView);
      }
      this.pages.clear();
   }

   public final String formatDateRange(PeriodicVehicleDataService period) {
      String result = null;

      try {
         // Both ends must format before result is assigned, so a failure on either end leaves
         // result null.
         result = this.formatTime(period.getStartDate()) + " - " + this.formatTime(period.getEndDate());
         result = result.toUpperCase();
      } catch (Exception e) {
         this.getClass().getSimpleName();
         (new StringBuilder("Exception parsing dates: ")).append(period.getStartDate()).append(" - ").append(period.getEndDate()).append("\n").append(e.getMessage());
      }

      return result;
   }

   public final String getLocalizedString(String labelValue) {
      return this.stringProvider.percentOrDash(labelValue);
   }

   /**
    * Parses an ISO UTC timestamp, moves it into the device's default time zone, formats it with
    * timeFormat, and converts to 12-hour form unless the formatter's context uses 24-hour time.
    */
   private String formatTime(String isoFormattedDate) throws Exception {
      fse date = DateUtils.isoUtcFormat.parse(isoFormattedDate);
      Calendar calendar = Calendar.getInstance();
      TimeZone tz = calendar.getTimeZone();
      String value = DateUtils.timeFormat.format(date.withTimeZone(tz));
      boolean is24HourFormat = DateFormat.is24HourFormat(this.stringProvider.context);
      if(!is24HourFormat) {
         value = IsoDateFormatter.convert24HrTo12HrTime(value);
      }

      return value;
   }

   public final DrivingStats getDayData(PeriodicVehicleDataService period) {
      return this.pageHelper.buildDetails(period);
   }

   public final TripItemPresenter addPage(int index, TripItemView view, List<String> labels) {
      TripItemPresenter itemPresenter = TripItemPresenter.create(view, this, index, labels);
      this.pages.put(Integer.valueOf(index), itemPresenter);
      return itemPresenter;
   }

   public interface PagerView extends ItemListener<Integer> {
      TripItemView addTripView(String title, String dateRange, DrivingStats stats);

      void removeTripView(TripItemView view);
   }
}
