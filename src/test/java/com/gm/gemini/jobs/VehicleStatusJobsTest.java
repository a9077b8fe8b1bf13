package com.gm.gemini.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UriLoadFragment;
import unnamed.VehicleStatusFragment;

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
            press(signIn(run), "Vehicle Status");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof VehicleStatusFragment);
            assertTrue(run.text(), run.text().contains("Range") && run.text().contains("Battery")
                    && run.text().contains("Charge complete by") && run.text().contains("Tire pressure"));
        }
    }

    @Test
    public void upsellRouteOpensThePlansPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            signIn(run).open("vehiclestatus/showUpsellOnStarPlans");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
        }
    }

    @Test
    public void chargeModeIsSavedFromTheChargeSettings() throws Exception {
        try (AppRun run = AppRun.start()) {
            press(signIn(run), "Vehicle Status").tap("Charge settings").tap("Edit");
            press(press(run, "Charge Mode"), "Charge by departure time").tap("Save").tap("Save");
            assertTrue(awaitCommand(run, "setChargingProfile"));
        }
    }

    @Test
    public void chargeRateIsSaved() throws Exception {
        try (AppRun run = AppRun.start()) {
            signIn(run).open("vehiclestatus/showEditChargeRate");
            press(run, "Reduced charging power").tap("Save");
            assertTrue(awaitCommand(run, "setChargerPowerLevel"));
        }
    }

    @Test
    public void contactInfoWithABadEmailIsNotSaved() throws Exception {
        try (AppRun run = AppRun.start()) {
            signIn(run).open("vehiclestatus/showEditEvNotificationContactInfo");
            run.tap("contact_email=driver@example").tap("Save");
            assertTrue(((TextView) run.find("contact_email")).getError() != null);
            assertFalse(awaitStored(run, "charging.notificationAddress"));
        }
    }

    /** Clicks the nearest clickable view that holds the label (a radio button itself), as a finger would. */
    static AppRun press(AppRun run, String label) {
        View view = run.find(label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run.settle();
        return run;
    }

    /** Settles until the stand-in vehicle service has taken the command. */
    static boolean awaitCommand(AppRun run, String command) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && !String.valueOf(run.server.store.get("vehicle.requests")).contains("command=" + command); ) {
            run.settle();
        }
        return String.valueOf(run.server.store.get("vehicle.requests")).contains("command=" + command);
    }

    /** Settles until the stand-in server keeps something under the key. */
    static boolean awaitStored(AppRun run, String key) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !run.server.store.containsKey(key); ) {
            run.settle();
        }
        return run.server.store.containsKey(key);
    }

    /** Signs in as the stand-in's driver and selects the Bolt EV. */
    static AppRun signIn(AppRun run) {
        return selectVehicle(run.signIn());
    }

    /** After sign-in: waits for the garage, selects the vehicle and closes the dashboard notice. */
    static AppRun selectVehicle(AppRun run) {
        for (int i = 0; i < 10 && run.find("Select") == null && run.find("logInButton") != null; i++) {
            run.settle();
        }
        if (run.find("Select") != null) {
            run.tap("Select");
        }
        if (AppRun.topDialog() != null && run.find("OK") != null) {
            run.tap("OK");
        }
        return run;
    }
}
