/*
 * Declares the feature's dependency graph. Each inject method fills the injectable fields of one
 * screen, one view or the plugin, createComponent yields a SmartDriverComponent2 for a
 * fragment-level module, and two accessors hand out presenters directly. The instance is built in
 * SmartDriverPlugin.onCreated and kept in the static SmartDriverPlugin.component, so every inject
 * call made by a screen needs onCreated to have run first.
 */
package unnamed;

import com.gm.plugin.smart_driver.views.ComprehensiveScoreDetailsView;
import com.gm.plugin.smart_driver.views.DayView;
import com.gm.plugin.smart_driver.views.DrivingActivityTabGroup;
import com.gm.plugin.smart_driver.views.DrivingDetailsInfoBlock;
import com.gm.plugin.smart_driver.views.HelpfulTipsInfoBlock;
import com.gm.plugin.smart_driver.views.IdeDescriptionView;
import com.gm.plugin.smart_driver.views.IdeProgramOverviewInfoBlock;
import com.gm.plugin.smart_driver.views.SmartDriverDashboardCardView;
import com.gm.plugin.smart_driver.views.SmartDriverEnrollmentInfoBlock;
import com.gm.plugin.smart_driver.views.SmartDriverQuickView;

public interface SmartDriverComponent {
    void inject(SmartDriverDashboardCardView smartDriverDashboardCardView);

    void inject(SmartDriverEnrollmentInfoBlock smartDriverEnrollmentInfoBlock);

    void inject(SmartDriverQuickView smartDriverQuickView);

    void inject(SmartDriverPlugin smartDriverPlugin);

    void inject(SmartDriverFragment smartDriverFragment);

    void inject(SmartDriverEnrollmentFragment smartDriverEnrollmentFragment);

    void inject(SmartDriverHostActivity smartDriverHostActivity);

    void inject(DriverEnrollmentActivity driverEnrollmentActivity);

    /**
     * Injects the detail activity; the parameter's name does not match its type.
     */
    void inject(SmartDriverDetailActivity smartDriverUnenrollFeedbackFragment);

    void inject(DrivingTipsFragment drivingTipsFragment);

    void inject(ActivateIdeFragment activateIdeFragment);

    void inject(IdeDiscountsEarnedFragment ideDiscountsEarnedFragment);

    void inject(IdePendingFragment idePendingFragment);

    void inject(IdeProgramOverviewFragment ideProgramOverviewFragment);

    void inject(CalendarView calendarView);

    void inject(RouteSelectorPopup routeSelectorPopup);

    void inject(InsuranceProviderView insuranceProviderView);

    void inject(IdeProgramOverviewInfoBlock ideProgramOverviewInfoBlock);

    void inject(ComprehensiveScoreDetailsView comprehensiveScoreDetailsView);

    void inject(DayView dayView);

    void inject(DrivingActivityTabGroup drivingActivityTabGroup);

    void inject(HelpfulTipsInfoBlock helpfulTipsInfoBlock);

    void inject(DrivingDetailsInfoBlock drivingDetailsInfoBlock);
    void inject(IdeDescriptionView ideDescriptionView);

    /**
     * Combines this component with the given fragment module into a SmartDriverComponent2.
     */
    SmartDriverComponent2 createComponent(SmartDriverFragmentModule smartDriverFragmentModule);

    /**
     * These two accessors return an UnenrollFeedbackPresenter and an IdeActivatedPresenter; go by
     * those return types, not by the method names.
     */
    UnenrollFeedbackPresenter smartDriverEnrollmentPresenter();
    IdeActivatedPresenter insuranceEnrollmentPresenter();
}
