/*
 * Shows driving scores by week or by day and acts as the view of DrivingActivityPresenter. After
 * inflation it looks up its child views, gets the presenter injected through the parent fragment's
 * component, registers the presenter on its event bus, attaches itself as presenter.view and calls
 * refresh. The presenter then drives it through the show, hide and set methods. onShow and onHide
 * switch currentView between "DAY_VIEW" and "WEEK_VIEW", and the calendar button opens a week
 * picker whose save requests data for the current mode. The presenter leaves the bus in
 * onDestroyView.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v7.app.AlertDialog;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.SmartDriverDayData;
import com.gm.gemini.model.SmartDriverTrip;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;
import com.gm.plugin.smart_driver.views.ComprehensiveScoreDetailsView;
import com.gm.plugin.smart_driver.views.DayView;
import com.gm.plugin.smart_driver.views.DrivingActivityTabGroup;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DrivingActivityFragment extends Fragment
        implements DrivingActivityPresenter.DrivingActivityView, ViewListener {

    private TextView scoreValueView;
    private TextView scoreTitleView;
    private TextView periodView;
    private TextView tripsView;
    private ComprehensiveScoreDetailsView comprehensiveScoreView;
    private VerticalInfoBlockButtons ideButtons;
    private LinearLayout weekView;
    private DayView dayView;
    private FontTextView dataDetailsTitleView;
    private FontTextView dataDetailsSubTitleView;
    private DrivingActivityTabGroup periodTabGroup;

    /**
     * Set by injection in onViewCreated; every other method here assumes it is non-null.
     */
    DrivingActivityPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so once per fragment instance rather than each time its view is
        // rebuilt.
        AnalyticsHolder.track(R.string.analytics_screen_view_smart_driver_activity);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.driving_activity_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A view of another type at one of these ids throws ClassCastException here; a missing id
        // leaves the field null until first use.
        scoreValueView = (TextView) view.findViewById(R.id.score_value);
        scoreTitleView = (TextView) view.findViewById(R.id.score_title);
        periodView = (TextView) view.findViewById(R.id.period);
        tripsView = (TextView) view.findViewById(R.id.trips);
        periodTabGroup = (DrivingActivityTabGroup) view.findViewById(R.id.period_tab_group);
        ImageButton calendar = (ImageButton) view.findViewById(R.id.calendar_week_selection);
        ideButtons = (VerticalInfoBlockButtons) view.findViewById(R.id.ide_button);
        comprehensiveScoreView =
                (ComprehensiveScoreDetailsView) view.findViewById(R.id.comprehensive_score_details);
        weekView = (LinearLayout) view.findViewById(R.id.week_view);
        dayView = (DayView) view.findViewById(R.id.day_view);
        dataDetailsTitleView = (FontTextView) view.findViewById(R.id.data_details_title);
        dataDetailsSubTitleView = (FontTextView) view.findViewById(R.id.data_details_sub_title);

        ((HasSmartDriverComponent)getParentFragment()).getComponent().inject(this);
        // The parent fragment must implement HasSmartDriverComponent or the cast above throws. The
        // check avoids registering the presenter a second time when the view is rebuilt while the
        // presenter is still on the bus.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        // The view is attached before refresh, so it can report back through presenter.view.
        presenter.view = this;
        presenter.refresh();
        // The picker opens in whatever view the presenter holds at the moment of the click.
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                presenter.view.showPeriodPicker(
                        R.string.global_button_save,
                        R.string.global_button_cancel,
                        presenter.currentView);
            }
        });
        // This fragment, as ViewListener, receives the tab group's callbacks; onShow and onHide
        // below switch the mode.
        periodTabGroup.setDrivingActivityTabGroupCallback(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter leaves the bus before super tears the view down.
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        super.onDestroyView();
    }

    @Override
    public final void hideWeekView() {
        weekView.setVisibility(View.GONE);
    }

    @Override
    public final void hideDayView() {
        dayView.setVisibility(View.GONE);
    }

    @Override
    public final void showWeekView() {
        weekView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDayView() {
        dayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTrips(SmartDriverDayData smartDriverDayData) {
        // Rebuilds the day pager from scratch. clearPages drops the previous day's pages, then
        // trip pages are added in the order getTrips returns them, followed by one page for the
        // whole day.
        DrivingActivityPagerPresenter dayViewPresenter = dayView.presenter;
        dayViewPresenter.clearPages();
        int tripIndex = 0;
        for (SmartDriverTrip trip : smartDriverDayData.getTrips()) {
            PeriodicVehicleDataService tripSummary = trip.getTripSummary();
            // A trip is skipped when it has no summary, a null or empty start or end date, or a
            // date range that formatDateRange turns into null.
            if (tripSummary != null
                    && !UrlUtils.isNullOrEmpty(tripSummary.getStartDate())
                    && !UrlUtils.isNullOrEmpty(tripSummary.getEndDate())) {
                String tripLabel = dayViewPresenter.formatDateRange(tripSummary);
                if (tripLabel != null) {
                    String overAllDrivingScore = tripSummary.getOverAllDrivingScore();
                    List<String> drivingTipsList = tripSummary.getDrivingTipsList();
                    // Each page gets its index, a view the pager's listener builds from the label,
                    // the localized score and the day data, and the trip's tips list.
                    dayViewPresenter.addPage(tripIndex,
                            dayViewPresenter.listener.addTripView(tripLabel,
                                    dayViewPresenter.getLocalizedString(overAllDrivingScore),
                                    dayViewPresenter.getDayData(tripSummary)),
                            drivingTipsList);
                    // tripIndex grows only for added pages, so skipped trips leave no gaps in page
                    // positions.
                    tripIndex++;
                }
            }
        }
        // Example: four trips where the second lacks an end date give trip pages 0, 1 and 2. The
        // day page then goes at 3, and 3 is both the today and the selected position.
        int tripCount = tripIndex;
        // Day data passed here must carry a day summary; it is dereferenced below.
        PeriodicVehicleDataService daySummary = smartDriverDayData.getDaySummary();
        // Both positions are set before the day page is added and point at the index that page is
        // about to take.
        dayViewPresenter.todayPosition = tripCount;
        dayViewPresenter.selectedPosition = tripCount;
        // The day summary row follows the trip rows and starts selected
        dayViewPresenter.addPage(tripCount,
                dayViewPresenter.listener.addTripView(
                        dayViewPresenter.resources.getString(R.string.smart_driver_driving_activity_day_view_label),
                        dayViewPresenter.getLocalizedString(daySummary.getOverAllDrivingScore()),
                        dayViewPresenter.getDayData(daySummary)),
                daySummary.getDrivingTipsList()).setScoreDetailsVisible(true);
    }

    @Override
    public final void showEmptyDay() {
        // Same layout as showTrips with no trips: the pager ends with a single day page at
        // position 0, showing dashes as the score and stats built from the dashes.
        DrivingActivityPagerPresenter dayViewPresenter = dayView.presenter;
        dayViewPresenter.clearPages();
        String dashes = dayViewPresenter.resources.getString(R.string.global_dynamic_dashes);
        String dayLabel = dayViewPresenter.resources.getString(R.string.smart_driver_driving_activity_day_view_label);
        // The stats take the dashes string and the fuel-economy-hidden flag from pageHelper.
        DrivingStats emptyStats = new DrivingStats(dashes, dayViewPresenter.pageHelper.isFuelEconomyHidden());
        dayViewPresenter.todayPosition = 0;
        dayViewPresenter.selectedPosition = 0;
        // An empty day has no driving tips, so an empty list is passed.
        dayViewPresenter.addPage(0,
                dayViewPresenter.listener.addTripView(dayLabel, dashes, emptyStats),
                Collections.<String>emptyList()).setScoreDetailsVisible(true);
    }

    @Override
    public final void hideTripsText() {
        tripsView.setVisibility(View.GONE);
    }

    @Override
    public final void showTripsText() {
        tripsView.setVisibility(View.VISIBLE);
    }


    @Override
    public final void setDataDetailsSubTitle(int subTitleTextResId) {
        dataDetailsSubTitleView.setText(subTitleTextResId);
    }

    @Override
    public final void setDataDetailsTitle(String title) {
        dataDetailsTitleView.setText(title);
    }

    @Override
    public final void hideDataDetails() {
        dataDetailsSubTitleView.setVisibility(View.GONE);
        dataDetailsTitleView.setVisibility(View.GONE);
    }

    @Override
    public final void showDataDetails() {
        dataDetailsTitleView.setVisibility(View.VISIBLE);
        dataDetailsSubTitleView.setVisibility(View.VISIBLE);
    }


    @Override
    public final void setScoreTitle(int titleTextResId) {
        scoreTitleView.setText(titleTextResId);
    }

    @Override
    public final void showPeriodPicker(int positiveTextResId, int negativeTextResId, String viewMode) {
        // The picker opens in viewMode, but save reads presenter.currentView again when clicked.
        // If the mode changes while the dialog is open, the new mode decides what save does.
        final CalendarView weekSelectionView = new CalendarView(getContext(), viewMode);
        // Cancel is given no listener, so it only closes the dialog; only save sends a request.
        DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (presenter.currentView.equals("WEEK_VIEW")) {
                    Calendar startDateOfSelectedWeek = weekSelectionView.getStartDateOfSelectedWeek();
                    Calendar endDateOfSelectedWeek = weekSelectionView.getEndDateOfSelectedWeek();
                    // If either end of the selected week is null, save does nothing and no request
                    // is sent.
                    if (startDateOfSelectedWeek != null && endDateOfSelectedWeek != null) {
                        // Whether this is the current week is stored on the presenter and passed
                        // with the data request, which keeps only the current week's data.
                        presenter.weekSelected = DrivingActivityPresenter.isSameWeek(
                                startDateOfSelectedWeek, endDateOfSelectedWeek);
                        // The wait message goes up before the request is sent, so it is showing
                        // while the data is fetched.
                        presenter.dashboard.show(
                                presenter.resources.getString(R.string.global_dynamic_text_please_wait));
                        fse startDate = new fse(startDateOfSelectedWeek);
                        VehicleServiceLauncher dataService = presenter.serviceRequester;
                        presenter.dataManager.getVin();
                        // The request gets both ends of the week and the current-week flag set
                        // just above.
                        dataService.requestPeriodicVehicleData(startDate, new fse(endDateOfSelectedWeek), presenter.weekSelected);
                        // The label shows the week's start date in the long date format.
                        presenter.showTripsLabel(DrivingActivityPresenter.weekOfLabelResId,
                                DateUtils.longDateFormat.format(startDate));
                    }
                } else if (presenter.currentView.equals("DAY_VIEW")) {
                    // In day mode, the selected week's start date becomes the day period. Any
                    // other view makes save do nothing.
                    presenter.requestDay(weekSelectionView.getStartDateOfSelectedWeek());
                }
            }
        };
        // Dialog showing the week selection view with a save and a cancel button
        new AlertDialog.Builder(getContext())
                .setView(weekSelectionView)
                .setPositiveButton(positiveTextResId, saveListener)
                .setNegativeButton(negativeTextResId, null)
                .show();
    }

    @Override
    public final void setScoreValue(String titleTextResId) {
        // The string is shown as given, not looked up as a resource id, whatever the parameter
        // name suggests.
        scoreValueView.setText(titleTextResId);
    }

    @Override
    public final void setPeriodText(String periodText) {
        periodView.setText(periodText);
    }

    @Override
    public final void setTripsText(String tripsText) {
        tripsView.setText(tripsText);
    }

    @Override
    public final void showInfoBlockButtons(int contentTextResId) {
        // Clearing first means repeated calls leave only the button for the id passed, not a
        // growing list.
        ideButtons.clearButtons();
        ideButtons.addButtons
                (new InfoBlockButtonClickListener() {
                     @Override
                     public final void infoBlockButtonClicked(int buttonIndex) {
                         // The clicked button's string id picks the child screen through the
                         // presenter's navigator.
                         presenter.tipsSource.showFragmentForMenu(buttonIndex);
                     }
                 }, new int[]{contentTextResId});
    }

    @Override
    public final void hideInfoBlockButtons()
    {
        // Hiding removes the buttons rather than changing visibility; showInfoBlockButtons
        // rebuilds them.
        ideButtons.clearButtons();
    }

    @Override
    public final void setScoreDetails(DrivingStats data) {
        comprehensiveScoreView.setData
                (data);
    }

    @Override
    public final void onShow() {
        // Day mode starts at the current date. The view is switched before the day is requested
        // and before the views swap.
        presenter.currentView = "DAY_VIEW";
        // Calendar.getInstance gives the current date and time in the default time zone and
        // locale.
        presenter.requestDay
                (Calendar.getInstance());
        // Visibility goes through presenter.view, which onViewCreated set to this fragment.
        presenter.view.hideWeekView();
        presenter.view.showDayView();
    }

    @Override
    public final void onHide() {
        // Week mode redraws the presenter's week, and only then is the week view shown.
        presenter.currentView = "WEEK_VIEW";
        presenter.refresh();
        presenter.view.hideDayView();
        presenter.view.showWeekView();
    }

}
