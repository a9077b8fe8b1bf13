/*
 * Exercises the vehicle-status screens end to end under Robolectric. Each test seeds the test
 * server with diagnostics, garage vehicles or charging settings, then signs in through AppRun and
 * navigates. It asserts on screen text, on the current fragment, or on what the server recorded in
 * its store. Commands and saved settings arrive asynchronously, so awaitCommand, awaitScreen and
 * awaitStored settle the app over and over for up to five seconds until the expected request,
 * screen or key shows. dragDown feeds raw touch events to the activity to tell scrolling apart
 * from pull-to-refresh.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gm.gemini.AppRun;
import com.gm.gemini.plugin_common_resources.ui.view.GeminiSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AuthRoutes;
import standin.ChargingRoutes;
import standin.GarageRoutes;
import standin.VehicleRoutes;
import unnamed.RefreshableFragment;
import unnamed.UriLoadFragment;
import unnamed.VehicleStatusFragment;
import unnamed.ViewChargeSettingsFragment;

/**
 * The vehicle-status plugin's jobs, run from the app's start against the stand-in vehicle
 * service: the Bolt EV's diagnostics, its charging settings and its EV notifications. Saved
 * settings reach the stand-in through the vehicle command service.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleStatusJobsTest {

    @Test
    public void vehicleStatusCardOpensTheBoltsDiagnostics() throws Exception {
        try (AppRun run = AppRun.start()) {
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "EV BATTERY LEVEL", "EV BATTERY LEVEL PERCENT", "80", "%");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "VEHICLE RANGE", "EV RANGE", "300", "km");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "TIRE PRESSURE", "TIRE PRESSURE LEFT FRONT VALUE", "240", "kPa");
            // The server holds km and kPa while the US account shows miles and psi: 300 km is
            // about 186.4 miles, shown as 186, and 240 kPa is about 34.8 psi, shown as 35.
            run.signIn().tap("Vehicle Status");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof VehicleStatusFragment);
            // In the US account's own units.
            assertTrue(run.text(), run.text().contains("Range\n186 miles") && run.text().contains("Battery level\n80%")
                    && run.text().contains("Charge complete by") && run.text().contains("Tire pressure\n--\n35 psi"));
            // Pulled down, every block shows the vehicle's new readings.
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "EV BATTERY LEVEL", "EV BATTERY LEVEL PERCENT", "55", "%");
            // After refresh, 187 km is about 116.2 miles, hence the 116 awaited below.
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "VEHICLE RANGE", "EV RANGE", "187", "km");
            ((RefreshableFragment) run.main().getNavigator().getCurrentFragment()).onRefreshStarted();
            // Only the range is awaited; the battery level is read once the range has changed.
            assertTrue(run.text(), run.awaitText("Range\n116 miles") && run.text().contains("Battery level\n55%"));
        }
    }

    /**
     * A 360 by 400 dp screen is short enough for the status content to scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void downwardDragScrollsTheStatusBackUpAndPullsToRefreshOnlyAtItsTop() throws Exception {
        try (AppRun run = AppRun.start()) {
            View status = run.signIn().tap("Vehicle Status").find("vehicleStatusScrollView");
            GeminiSwipeRefreshLayout refresh = (GeminiSwipeRefreshLayout) run.find("swipeRefreshLayout");
            // Scrolled down on a short screen, a finger's drag down scrolls the status back up.
            status.scrollTo(0, 10000);
            int end = status.getScrollY();
            dragDown(run, status);
            assertTrue(end + " to " + status.getScrollY(), end > 0 && status.getScrollY() < end);
            // While the content can still scroll up, the swipe layout must leave the drag to the
            // scroll view.
            assertFalse(refresh.isRefreshing());
            // At its top, the same drag pulls to refresh.
            status.scrollTo(0, 0);
            dragDown(run, status);
            assertTrue(refresh.isRefreshing());
        }
    }

    /** A finger goes down in the middle of the view, moves down the screen and stops before it lifts. */
    private static void dragDown(AppRun run, View view) {
        // getLocationInWindow fills in the view's top-left corner in window coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Every event shares this down time, which ties them into one gesture.
        long time = SystemClock.uptimeMillis();
        // Six events 150 ms apart: i=0 is DOWN, 1 to 4 are MOVE and 5 is UP. The y position starts
        // a third of the way down the view and grows by 80 px per step up to step 3, so the finger
        // travels 240 px and then holds still for the last MOVE and the UP.
        for (int i = 0; i <= 5; i++) {
            run.activity.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 150, i == 0 ? MotionEvent.ACTION_DOWN
                    : i < 5 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, at[0] + 10, at[1] + view.getHeight() / 3 + Math.min(i, 3) * 80, 0));
        }
        // Settling lets scroll, refresh and listener work run before the caller checks.
        run.settle();
    }

    @Test
    public void unitsChosenInAppInfoReachTheStatusScreen() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Canada offers metric, its default, and English units.
            AuthRoutes.setCountry(run.server, "driver", "CA");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "EV BATTERY LEVEL", "EV BATTERY LEVEL PERCENT", "64", "%");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "VEHICLE RANGE", "EV RANGE", "320", "km");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "TIRE PRESSURE", "TIRE PRESSURE LEFT FRONT VALUE", "230", "kPa");
            // With metric as the default for Canada, the seeded 320 km shows unconverted.
            assertTrue(run.signIn().tap("Vehicle Status").text().contains("320 kilometers"));
            // The label holds a "/", so it is clicked rather than tapped as a route.
            run.open("appinfo/show").tap("Units").find("English (miles, mi/kWh)").performClick();
            // Reopening the status screen makes it show the newly chosen units.
            run.open("vehiclestatus/show");
            // 320 km is about 198.8 miles, shown as 199, and 230 kPa is about 33.4 psi, shown as
            // 33.
            assertTrue(run.text(), run.text().contains("199 miles") && run.text().contains("33 psi"));
        }
    }

    @Test
    public void aVehicleWithoutDiagnosticsIsOfferedThePlans() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The default vehicle is swapped for one added with a false final flag; the status
            // screen then offers plans instead.
            GarageRoutes.removeVehicle(run.server, AppRun.VIN);
            GarageRoutes.addVehicle(run.server, "driver", 2016, "Chevrolet", "Malibu", "1G1ZE5ST0GF100002", false);
            run.signIn().open("vehiclestatus/show").tap("View OnStar plans");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/service-plans"));
        }
    }

    @Test
    public void chargeNowStartsChargingThePluggedInBolt() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The seeded state is a plugged-in vehicle on departure-based charge mode that is not
            // charging.
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "EV PLUG STATE", "CURRENT EV PLUGGED STATE", "plugged");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "EV PLUG VOLTAGE", "EV PLUG VOLTAGE", "240", "V");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "CHARGE MODE", "CHARGE MODE", "DEPARTURE_BASED");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "CURRENT EV CHARGING STATE", "CURRENT EV CHARGING STATE", "not_charging");
            run.signIn().tap("Vehicle Status").tap("Charge now");
            assertTrue(awaitCommand(run, "chargeOverride"));
            // The expected text carries the plug voltage seeded above.
            assertTrue(run.text(), run.awaitText("Charging 240"));
        }
    }

    @Test
    public void chargeModeIsSavedFromTheChargeSettings() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().tap("Vehicle Status").tap("Charge settings").tap("Edit");
            // Save is tapped twice: once to leave the charge-mode choice and once on the settings
            // editor.
            run.tap("Charge Mode").tap("Charge by departure time").tap("Save").tap("Save");
            assertTrue(awaitCommand(run, "setChargingProfile"));
            // Once the vehicle reported the change done, the edit screen is left.
            assertTrue(awaitScreen(run, ViewChargeSettingsFragment.class));
        }
    }

    @Test
    public void chargeRateIsSaved() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().tap("Vehicle Status").tap("Charge settings").open("vehiclestatus/showEditChargeRate");
            run.tap("Reduced charging power").tap("Save");
            assertTrue(awaitCommand(run, "setChargerPowerLevel"));
            assertTrue(awaitScreen(run, ViewChargeSettingsFragment.class));
        }
    }

    @Test
    public void contactInfoWithABadEmailIsNotSaved() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("vehiclestatus/showEditEvNotificationContactInfo");
            run.tap("contact_email=driver@example").tap("Save");
            // The field shows an error and nothing reaches the server, so awaitStored spends its
            // full five seconds before returning false.
            assertTrue(((TextView) run.find("contact_email")).getError() != null);
            assertFalse(awaitStored(run, "charging.notificationAddress"));
        }
    }

    @Test
    public void contactInfoIsSavedAndShownInTheNotificationSettings() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("vehiclestatus/showEditEvNotificationContactInfo");
            run.tap("contact_email=driver@example.com").tap("contact_phone=5551234567").tap("Save");
            assertTrue(awaitStored(run, "charging.notificationAddress"));
            // Notices are closed first so the route opens on a clear screen.
            run.closeNotices().open("vehiclestatus/showNotificationSettings");
            assertTrue(run.text(), run.text().contains("driver@example.com") && run.text().contains("5551234567"));
        }
    }

    @Test
    public void plugInReminderIsSubscribedFromTheNotificationSettings() throws Exception {
        try (AppRun run = AppRun.start()) {
            ChargingRoutes.setNotificationAddress(run.server, "driver@example.com", null);
            // Stored as 20:00 on the server and expected to show as 8:00 PM.
            ChargingRoutes.setReminderTime(run.server, AppRun.VIN, "PLUGIN_REMINDER", "20:00");
            run.signIn().open("vehiclestatus/showNotificationSettings");
            assertTrue(run.text(), run.text().contains("driver@example.com") && run.text().contains("8:00 PM"));
            // The switch takes only a finger's press as the user's change.
            run.find("Plug-in reminder").setPressed(true);
            run.tap("Plug-in reminder").tap("Save");
            assertTrue(awaitStored(run, "charging.subscriptions." + AppRun.VIN));
            // The stored JSON must hold the reminder enabled, with its time kept.
            assertTrue(run.server.store.get("charging.subscriptions." + AppRun.VIN).toString()
                    .contains("{\"type\":\"PLUGIN_REMINDER\",\"enabled\":true,\"value\":\"20:00\"}"));
        }
    }

    /** Settles until the stand-in vehicle service has taken the command. */
    static boolean awaitCommand(AppRun run, String command) {
        // The loop stops at the deadline or once vehicle.requests mentions command=name;
        // String.valueOf turns a missing entry into the text null rather than throwing.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && !String.valueOf(run.server.store.get("vehicle.requests")).contains("command=" + command); ) {
            run.settle();
        }
        // Checked once more after the loop, so a match found by the final settle still counts;
        // false if the five seconds ran out.
        return String.valueOf(run.server.store.get("vehicle.requests")).contains("command=" + command);
    }

    /** Settles until the screen of the type shows. */
    static boolean awaitScreen(AppRun run, Class<?> screen) {
        // The same deadline loop, waiting until the navigator's current fragment is an instance of
        // the given class.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && !screen.isInstance(run.main().getNavigator().getCurrentFragment()); ) {
            run.settle();
        }
        return screen.isInstance(run.main().getNavigator().getCurrentFragment());
    }

    /** Settles until the stand-in server keeps something under the key. */
    static boolean awaitStored(AppRun run, String key) {
        // The same deadline loop, keyed on the server's store holding any value under the key.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !run.server.store.containsKey(key); ) {
            run.settle();
        }
        return run.server.store.containsKey(key);
    }
}
