/*
 * Builds the vehicle data service, data service statuses and discount offers as lambda-backed
 * dynamic proxies that return fixed strings. These proxies are fed to DiscountStatusResolver,
 * EnrollmentUtils, EligibilityUtils and CalendarPresenter, and the results are checked. The store
 * proxy throws UnsupportedOperationException for any method other than getDataServiceStatus and
 * getUbiDataServices, so a code path that asked it anything else fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleDataServiceStatus;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules the driver score screens rest on: which discount entry the insurance enrollment and
 * offers give, and when a data service status counts as enrolled, eligible and active.
 */
public final class SmartDriverRulesTest {

    @Test
    public void discountMenuFollowsInsuranceEnrollmentAndOffers() {
        // Opted in, with an opt-in date and task V_ACTIVE. The menu cases below all use this
        // status except the first two.
        VehicleDataServiceStatus enrolled = status("true", "2019-05-01T10:00:00.000Z", "V_ACTIVE");
        // Cases traced: no status gives explore; opted out with an "A" offer still gives explore;
        // enrolled with no offers gives -1; a null offer status gives pending; "C" with "c" gives
        // unavailable; "C" with "A" gives earned.
        assertEquals(R.string.smart_driver_menu_explore_insurance, menu(null, Collections.<UbiPeriodicVehicleDataService>emptyList()));
        assertEquals(R.string.smart_driver_menu_explore_insurance, menu(status("false", null, "V_INACTIVE"), Arrays.asList(offer("A"))));
        assertEquals(-1, menu(enrolled, Collections.<UbiPeriodicVehicleDataService>emptyList()));
        assertEquals(R.string.smart_driver_menu_discounts_pending, menu(enrolled, Arrays.asList(offer(null))));
        assertEquals(R.string.smart_driver_menu_discounts_unavailable, menu(enrolled, Arrays.asList(offer("C"), offer("c"))));
        assertEquals(R.string.smart_driver_menu_discounts_earned, menu(enrolled, Arrays.asList(offer("C"), offer("A"))));
    }

    @Test
    public void enrollmentCountsFromOptInAndActivityFromTheTask() {
        // Opt-in is "true" but there is no date and no task, so the status counts as enrolled yet
        // not eligible.
        VehicleDataServiceStatus justOptedIn = status("true", null, null);
        assertTrue(EnrollmentUtils.isEnrolled(justOptedIn));
        assertFalse(EnrollmentUtils.isEligible(justOptedIn));
        // Upper-case "TRUE" still counts, and a dated status with a pending task is eligible.
        assertTrue(EnrollmentUtils.isEligible(status("TRUE", "2019-05-01T10:00:00.000Z", "V_PENDING")));
        assertFalse(EnrollmentUtils.isEnrolled(status("false", "2019-05-01T10:00:00.000Z", "V_ACTIVE")));
        assertFalse(EnrollmentUtils.isEnrolled(null));
        assertFalse(EligibilityUtils.isActive(justOptedIn));
        assertFalse(EligibilityUtils.isActive(status("true", "2019-05-01T10:00:00.000Z", "V_PENDING")));
        // A pending task is not active, but lower-case "v_active" is, so the task check ignores
        // case.
        assertTrue(EligibilityUtils.isActive(status("true", "2019-05-01T10:00:00.000Z", "v_active")));
    }

    @Test
    public void calendarOpensWithoutAnOptInDate() {
        // A store with no statuses, so the model has no opt-in date to bound the calendar.
        SmartDriverModel model = new SmartDriverModel(null, store(null, null), null, null, null, null);
        CalendarPresenter calendar = new CalendarPresenter(model);
        // The view proxy returns null from every method.
        calendar.attach((CalendarPresenter.CalendarView) Proxy.newProxyInstance(CalendarPresenter.CalendarView.class.getClassLoader(),
                new Class<?>[]{CalendarPresenter.CalendarView.class}, (proxy, method, args) -> null), "DAY_VIEW");
        boolean todayEnabled = false;
        for (CalendarDay day : calendar.days) {
            // OR-ing over all days: the test passes if at least one day is both emphasized and
            // valid and clickable.
            todayEnabled |= day.emphasized && day.validAndClickable;
        }
        assertTrue(todayEnabled);
    }

    private static int menu(VehicleDataServiceStatus ubiStatus, List<UbiPeriodicVehicleDataService> offers) {
        VehicleDataService store = store(ubiStatus, offers);
        Vehicle vehicle = (Vehicle) Proxy.newProxyInstance(Vehicle.class.getClassLoader(), new Class<?>[]{Vehicle.class},
                (proxy, method, args) -> null);
        // The vehicle proxy answers null to every method and is handed over through a supplier of
        // OptionalValue.
        EligibilityUtils eligibility = new EligibilityUtils(store, () -> OptionalValue.of(vehicle), null);
        return new DiscountStatusResolver(store, eligibility).getDiscountMenuTextRes();
    }

    private static VehicleDataService store(VehicleDataServiceStatus ubiStatus, List<UbiPeriodicVehicleDataService> offers) {
        return (VehicleDataService) Proxy.newProxyInstance(VehicleDataService.class.getClassLoader(),
                new Class<?>[]{VehicleDataService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getDataServiceStatus")) {
                        // Only SMRT_DVR_UBI gets the given status; any other product command gets
                        // null.
                        return args[0] == ProductsCommand.SMRT_DVR_UBI ? ubiStatus : null;
                    }
                    if (method.getName().equals("getUbiDataServices")) {
                        return offers;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static VehicleDataServiceStatus status(String optIn, String optInDate, String task) {
        return (VehicleDataServiceStatus) Proxy.newProxyInstance(VehicleDataServiceStatus.class.getClassLoader(),
                new Class<?>[]{VehicleDataServiceStatus.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getOptInStatus": return optIn;
                        case "getOptInDate": return optInDate;
                        case "getTaskStatus": return task;
                        default: return null;
                    }
                });
    }

    private static UbiPeriodicVehicleDataService offer(String discountStatus) {
        return (UbiPeriodicVehicleDataService) Proxy.newProxyInstance(UbiPeriodicVehicleDataService.class.getClassLoader(),
                new Class<?>[]{UbiPeriodicVehicleDataService.class},
                (proxy, method, args) -> method.getName().equals("getDiscountEligibilityStatus") ? discountStatus : null);
    }
}
