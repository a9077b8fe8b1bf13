/*
 * Drives the driving activity screen's score panel from bus events and the model's periodic data.
 * Command events for the periodic data request hide the progress dialog and choose between a
 * populated week, a new-user week and an empty week. Day-data records fill or empty the day view,
 * and vehicle events update the model's vehicle services. Each display path ends by pushing a
 * TripFilter to the tips subject, so the tips list follows the period shown. The view field must
 * be set before refresh or any event arrives, since every display path writes to it without a null
 * check.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.CommandDetails;
import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.SmartDriverDayData;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import rx.Observer;

public final class DrivingActivityPresenter {
   private final Navigator analytics;
   public final ProgressDialogController dashboard;
   public final SmartDriverModel dataManager;
   public final EventBus eventBus;
   public final ResourceUtil resources;
   public final VehicleServiceLauncher serviceRequester;
   public final SmartDriverNavigator tipsSource;
   public final Observer<TripFilter> tipsSubject;
   private final DiscountStatusResolver tripNavigator;
   public DrivingActivityPresenter.DrivingActivityView view;
   /**
    * Passed on to showWeek; when false, the new-user layout is skipped, and a command event
    * carrying only cached data leads to the empty week instead.
    */
   public boolean weekSelected;
   public static final int weekOfLabelResId = SmartDriverResources.string.smart_driver_driving_activity_week_of_label;
   private static final int weekScoreResId = SmartDriverResources.string.smart_driver_driving_activity_week_score;
   public String currentView = "WEEK_VIEW";
   /**
    * Placeholder dashes string loaded once at construction; used as the score value and in score
    * details whenever there is no data.
    */
   private String title;

   public DrivingActivityPresenter(ResourceUtil resources, SmartDriverModel dataManager, EventBus eventBus, VehicleServiceLauncher serviceRequester, ProgressDialogController dashboard, Navigator analytics, DiscountStatusResolver tripNavigator, SmartDriverNavigator tipsSource, Observer<TripFilter> tipsSubject) {
      this.resources = resources;
      this.dataManager = dataManager;
      this.eventBus = eventBus;
      this.serviceRequester = serviceRequester;
      this.dashboard = dashboard;
      this.analytics = analytics;
      this.tripNavigator = tripNavigator;
      this.tipsSource = tipsSource;
      this.tipsSubject = tipsSubject;
      title = resources.getString(SmartDriverResources.string.global_dynamic_dashes);
   }

   /**
    * Redraws from the model's cached periodic data with weekSelected forced true, so a new user
    * gets the enrollment layout.
    */
   public final void refresh() {
      PeriodicVehicleDataService data = this.dataManager.getPeriodicService();
      this.showWeek(data, true);
   }

   public final void onEventMainThread(CommandEvent event) {
      CommandDetails details = event.details;
      if(details != null) {
         // Only the periodic data command is redrawn here; any other command goes to the else
         // branch.
         boolean wasRequested = details.vehicleCommand == VehicleCommand.getPeriodicVehicleDataService;
         if(wasRequested) {
            // IN_PROGRESS or REQUESTING means the request is still running, so nothing is redrawn
            // yet; a null state counts as finished.
            boolean inProgress = details.vehicleRequestState != null?(details.vehicleRequestState.equals(VehicleRequestState.IN_PROGRESS)?true:details.vehicleRequestState.equals(VehicleRequestState.REQUESTING)):false;
            if(!inProgress) {
               this.dashboard.hide();
               boolean fresh = event.hasData;
               // Fresh event data wins; otherwise the model's cached data is used.
               PeriodicVehicleDataService data = fresh?event.data:this.dataManager.getPeriodicService();
               // Example: fresh data always redraws the week; cached data redraws it only when
               // weekSelected is true; null data from either source shows the empty week.
               boolean needUpdate = data != null?(fresh?true:this.weekSelected):false;
               if(needUpdate) {
                  this.showWeek(data, this.weekSelected);
               } else {
                  this.showEmptyWeek();
               }
            }

         } else {
            // Other commands that isPeriodicDataCommand recognizes only reset the info-block
            // buttons through showNoTrips.
            boolean weekFailed = DiscountStatusResolver.isPeriodicDataCommand(details.vehicleCommand);
            if(weekFailed) {
               this.showNoTrips();
            }

         }
      }
   }

   /**
    * Updates the model's vehicle services when holder and its vehicle are present, then always
    * calls handleBackPressed, even for a null holder.
    */
   public final void onEventMainThread(VehicleHolder3 holder) {
      if(holder != null && holder.vehicle != null) {
         String vinProtected = holder.vehicle.getVinProtected();
         // Registers the vehicle's protected VIN for ProductsCommand.SMRT_DVR before the vehicle
         // is passed to the selection and removal calls.
         this.dataManager.vehicleDataServices.updateProduct(vinProtected, ProductsCommand.SMRT_DVR);
         Vehicle vehicle = holder.vehicle;
         this.dataManager.vehicleDataServices.onVehicleSelected(vehicle);
         this.dataManager.vehicleDataServices.onVehicleRemoved(vehicle);
      }

      this.analytics.handleBackPressed();
   }

   public final void onEventMainThread(SmartDriverDayDataRecord dayRecord) {
      this.dashboard.hide();
      SmartDriverDayData dayData = dayRecord.dayData;
      // The day is shown only when forceRefresh is set and the record has a day summary; otherwise
      // the empty day appears with the day score title.
      boolean available = dayRecord.forceRefresh?(dayData != null?dayData.getDaySummary() != null:false):false;
      if(available) {
         if(dayData != null) {
            PeriodicVehicleDataService data = dayData.getDaySummary();
            if(data != null) {
               this.view.setScoreTitle(SmartDriverResources.string.smart_driver_driving_activity_day_score);
               String score = this.dataManager.getDrivingScore(data);
               this.showTitle(score);
               String tripCount = this.dataManager.getTripCount(data);
               this.showTripsLabelText(tripCount);
            }
         }

         this.view.showTrips(dayData);
         this.view.hideInfoBlockButtons();
         String actionLabel = this.resources.getString(SmartDriverResources.string.smart_driver_driving_activity_view_specific_trip_label);
         this.view.setDataDetailsTitle(actionLabel);
         this.view.setDataDetailsSubTitle(SmartDriverResources.string.smart_driver_driving_activity_tap_on_trip_label);
         // dayData and its summary are non-null on this branch, as already checked by available.
         TripFilter filter = TripFilter.of(dayData.getDaySummary().getDrivingTipsList(), "DAY_VIEW");
         this.tipsSubject.onNext(filter);
      } else {
         this.view.showEmptyDay();
         this.showEmptyState(SmartDriverResources.string.smart_driver_driving_activity_day_score);
      }
   }

   /**
    * Chooses one of three layouts: a new user with weekSelected gets an enrollment prompt and the
    * default filter; history without trips gets the week label and the empty week; anything else
    * gets score, trip count, details and week tips. A new user with weekSelected false falls
    * through to the other two checks.
    */
   private void showWeek(PeriodicVehicleDataService data, boolean weekSelected) {
      boolean isNewUser = SmartDriverModel.hasNoHistoryOrTrips(data);
      if(isNewUser && weekSelected) {
         this.view.hideInfoBlockButtons();
         this.view.setScoreTitle(weekScoreResId);
         this.view.showDataDetails();
         this.showTitle(this.title);
         DrivingStats score = new DrivingStats(this.title, this.dataManager.isFuelEconomyHidden());
         this.showScore(score);
         // The week label uses the current week's start, since this path does not read dates from
         // data.
         fse startDate = DateUtils.getStartOfWeek();
         String dynamicDate = DateUtils.longDateFormat.format(startDate);
         this.showTripsLabel(weekOfLabelResId, dynamicDate);
         String onstarLabel = this.resources.getString(SmartDriverResources.string.global_label_onstar);
         String actionLabel = this.resources.getStringWithArgs(SmartDriverResources.string.smart_driver_enrollment_pop_up_title, new String[]{onstarLabel});
         this.view.setDataDetailsTitle(actionLabel);
         this.view.setDataDetailsSubTitle(SmartDriverResources.string.smart_driver_feature_card_enrolled_ready_pop_up_description);
         TripFilter filter = TripFilter.defaultFilter();
         this.tipsSubject.onNext(filter);
      } else {
         boolean hasHistory = SmartDriverModel.hasHistoryWithoutTrips(data);
         if(hasHistory) {
            String startDateFormatted = this.dataManager.getStartDateFormatted(data);
            this.showTripsLabel(weekOfLabelResId, startDateFormatted);
            this.showEmptyWeek();
         } else {
            this.view.hideDataDetails();
            this.view.setScoreTitle(weekScoreResId);
            String score = this.dataManager.getDrivingScore(data);
            this.showTitle(score);
            String tripCount = this.dataManager.getTripCount(data);
            this.showTripsLabelText(tripCount);
            DrivingStats summary = this.dataManager.buildDetails(data);
            this.showScore(summary);
            String weekDate = this.dataManager.getStartDateFormatted(data);
            this.showTripsLabel(weekOfLabelResId, weekDate);
            // Null data or a null tips list becomes an empty list, so TripFilter.of gets a list on
            // this branch.
            List tips = data == null?null:data.getDrivingTipsList();
            if(tips == null) {
               tips = Collections.emptyList();
            }

            TripFilter filter = TripFilter.of((List)tips, (String)"WEEK_VIEW");
            this.tipsSubject.onNext(filter);
         }

      }
   }

   /**
    * Empty state with the week score title, plus score details built from the placeholder title.
    */
   private void showEmptyWeek() {
      this.showEmptyState(weekScoreResId);
      this.showScore(new DrivingStats(this.title, this.dataManager.isFuelEconomyHidden()));
   }

   /**
    * Shared empty layout for week and day: hides info buttons, shows the no-data details text,
    * puts the placeholder in the score value and resets tips to the default filter.
    */
   private void showEmptyState(int scoreTitleResId) {
      this.view.hideInfoBlockButtons();
      this.view.setScoreTitle(scoreTitleResId);
      this.view.showDataDetails();
      String actionLabel = this.resources.getString(SmartDriverResources.string.smart_driver_driving_activity_no_data_title);
      this.view.setDataDetailsTitle(actionLabel);
      this.view.setDataDetailsSubTitle(SmartDriverResources.string.smart_driver_driving_activity_no_data_description);
      this.showTitle(this.title);
      TripFilter filter = TripFilter.defaultFilter();
      this.tipsSubject.onNext(filter);
   }

   private void showScore(DrivingStats score) {
      this.view.setScoreDetails(score);
   }

   private void showTitle(String titleString) {
      this.view.setScoreValue(titleString);
   }

   /**
    * A null or empty date leaves the period text as it was.
    */
   public final void showTripsLabel(int LabelResId, String date) {
      if(!UrlUtils.isNullOrEmpty(date)) {
         String tripsLabel = this.resources.getStringWithArgs(LabelResId, new String[]{date});
         this.view.setPeriodText(tripsLabel);
      }
   }

   /**
    * Formats the trip count into the trips label and makes the trips text visible.
    */
   private void showTripsLabelText(String tripCount) {
      String tripText = this.resources.getStringWithArgs(SmartDriverResources.string.smart_driver_driving_activity_trips_label, new String[]{tripCount});
      this.view.setTripsText(tripText);
      this.view.showTripsText();
   }

   /**
    * -1 from getDiscountMenuTextRes means no menu text; any other value becomes the info-block
    * button text.
    */
   public final void showNoTrips() {
      int tripTextRes = this.tripNavigator.getDiscountMenuTextRes();
      boolean isRebaseEnabled = tripTextRes != -1;
      if(isRebaseEnabled) {
         this.view.showInfoBlockButtons(tripTextRes);
      } else {
         this.view.hideInfoBlockButtons();
      }

   }

   /**
    * True when the current time is strictly after the start of date1's week and strictly before
    * date2; the two dates are not compared with each other. Example: if date2 is already past, the
    * result is false whatever date1 is.
    */
   public static boolean isSameWeek(Calendar date1, Calendar date2) {
      fse startWeek = new fse(date1.getTimeInMillis());
      fse endWeek = new fse(date2.getTimeInMillis());
      fse todayDate = fse.now();
      return todayDate.isAfter(DateUtils.startOfWeek(startWeek)) && todayDate.isBefore(endWeek);
   }

   /**
    * A null day does nothing. Otherwise shows the wait dialog, starts the vehicle service for the
    * day, and sets the period text to the long date at once; onEventMainThread for a
    * SmartDriverDayDataRecord hides the dialog again.
    */
   public final void requestDay(Calendar day) {
      if(day != null) {
         this.dashboard.show(this.resources.getString(SmartDriverResources.string.global_dynamic_text_please_wait));
         fse date = new fse(day);
         this.dataManager.getVin();
         Intent intent = this.serviceRequester.createIntent(MyGMVehicleService.VehicleAction.GET_SMART_DRIVER_DAY_DATA);
         // The extra key is the enum constant's name, and the value is the fse date.
         intent.putExtra(CommandExtra.SMART_DRIVER_DAY_DATA_REQUESTED_DATE.name(), date);
         this.serviceRequester.startService(intent);
         String longDate = DateUtils.longDateFormat.format(date);
         this.view.setPeriodText(longDate);
      }
   }

   /**
    * All operations are void, so the presenter only pushes to the view; the int arguments it
    * passes are SmartDriverResources string ids.
    */
   public interface DrivingActivityView {
      void hideWeekView();

      void hideDayView();

      void showWeekView();

      void showDayView();

      void showTrips(SmartDriverDayData dayData);

      void showEmptyDay();

      void hideTripsText();

      void showTripsText();

      void setDataDetailsSubTitle(int subTitleTextResId);

      void setDataDetailsTitle(String title);

      void hideDataDetails();

      void showDataDetails();

      void setScoreTitle(int titleTextResId);

      void showPeriodPicker(int positiveTextResId, int negativeTextResId, String viewMode);

      void setScoreValue(String score);

      void setPeriodText(String periodText);

      void setTripsText(String tripsText);

      void showInfoBlockButtons(int contentTextResId);

      void hideInfoBlockButtons();

      void setScoreDetails(DrivingStats stats);
   }
}
