/*
 * Each test starts an AppRun inside try-with-resources, so the run is closed even when an
 * assertion fails. It then signs in, opens a route ("wifi/show" or "hfc/show") and checks the
 * screen text, the navigator's current fragment or the address of the loaded web page. Server
 * state is changed through VehicleRoutes or WifiRoutes on run.server. It is set either before
 * sign-in, so the first load of the screen already sees it, or after the screen is open and
 * followed by an explicit refresh. Most assertions pass run.text() or run.webPage() as their
 * message, so a failure shows what was on screen.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.VehicleRoutes;
import standin.WifiRoutes;
import unnamed.HelpPage;
import unnamed.RefreshableFragment;
import unnamed.UriLoadFragment;

/**
 * The Wi-Fi hotspot and hands-free calling plugins' jobs, run from the app's start against the
 * stand-in vehicle service with the Bolt EV signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiHfcJobsTest {

    @Test
    public void wifiShowsTheDataPlanAndOpensTheCarrierPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("wifi/show");
            assertTrue(run.text(), run.text().contains("Data plan"));
            run.tap("Visit the carrier");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/carrier-data-plans"));
        }
    }

    @Test
    public void pullingTheWifiPageRefreshesTheHotspot() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("wifi/show");
            // The diagnostics change only after the screen has loaded. The new SSID can therefore
            // appear only if the refresh reads them again from the server.
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "HOTSPOT CONFIG", "HOTSPOT SSID", "Bolt Hotspot");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "HOTSPOT CONFIG", "HOTSPOT PASSPHRASE", "sunny-day-42");
            ((RefreshableFragment) run.main().getNavigator().getCurrentFragment()).onRefreshStarted();
            // awaitText waits for the text rather than checking once, because the reload finishes
            // later than the call that started it.
            assertTrue(run.text(), run.awaitText("Bolt Hotspot"));
        }
    }

    @Test
    public void hotspotNameAndPasswordAreSavedAndShown() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("wifi/show").tap("Edit");
            run.tap("hotspot_ssid_edit_text=Bolt Hotspot").tap("hotspot_password_edit_text=sunny-day-42").tap("Save");
            assertTrue(run.text(), run.awaitText("Bolt Hotspot") && run.text().contains("sunny-day-42"));
            // The server's store is checked as well as the screen, so the test also fails if the
            // edited values are shown but never reach the server.
            assertTrue(run.server.store.toString().contains("HOTSPOT SSID=Bolt Hotspot"));
        }
    }

    @Test
    public void theDataGaugeShowsThePlansDataLeft() throws Exception {
        try (AppRun run = AppRun.start()) {
            WifiRoutes.setEntitlement(run.server, AppRun.VIN, "DATA", true);
            // Entitlement and plan are set before sign-in, so the values are already on the server
            // when the screen first asks for them.
            WifiRoutes.setDataPlan(run.server, AppRun.VIN, "Data plan 3 GB", 3, 1, "2027-01-01", null);
            run.signIn().open("wifi/show");
            ((RefreshableFragment) run.main().getNavigator().getCurrentFragment()).onRefreshStarted();
            // Lets pending work finish before the gauge and text are read, because they are read
            // only once.
            run.settle();
            // The expected values follow from the plan: 2.0 GB remaining of a 3 GB plan is 2/3 =
            // 66.7%, which gives 67 when rounded.
            assertEquals(67, AppRun.find(run.find("data_usage_gauge"), ProgressBar.class).getProgress());
            assertTrue(run.text(), run.text().contains("Data plan 3 GB\n2.0 GB remaining"));
        }
    }

    @Test
    public void managingTheDataPlanOpensItsPageThroughSignOn() throws Exception {
        try (AppRun run = AppRun.start()) {
            WifiRoutes.setEntitlement(run.server, AppRun.VIN, "DATA", true);
            run.signIn().open("wifi/show").tap("Manage data plan");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            // The check uses contains, so the target path and its query only have to appear
            // somewhere in the address the sign-on flow ends on.
            assertTrue(run.webPage(), run.webPage().contains("/pages/wifi-data?cmp=OB-Chevrolet-manage_data"));
        }
    }

    @Test
    public void buyingADataPlanOpensThePlansPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The WIFI entitlement is set to false before sign-in, and the test then expects the
            // screen to offer "Buy a data plan".
            WifiRoutes.setEntitlement(run.server, AppRun.VIN, "WIFI", false);
            run.signIn().open("wifi/show").tap("Buy a data plan");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/data-plans"));
        }
    }

    @Test
    public void wifiHelpOpensFromTheWifiScreen() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("wifi/show");
            run.tap("About the Wi-Fi hotspot");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof HelpPage);
        }
    }

    @Test
    public void hfcShowsTheMinutesAndThePhoneNumber() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The minutes, end date and number are set before sign-in. The assertions expect the
            // label and the number on consecutive lines, with a newline between them.
            WifiRoutes.setHandsFreeCalling(run.server, AppRun.VIN, 250, "2027-03-31", "3135550100");
            run.signIn().open("hfc/show");
            assertTrue(run.text(), run.text().contains("Vehicle phone number\n3135550100"));
            assertTrue(run.text(), run.text().contains("250 minutes remaining"));
        }
    }

    @Test
    public void managingTheCallingPlanOpensItsPageThroughSignOn() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("hfc/show").tap("Manage calling plan");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().contains("/pages/hands-free-calling?cmp=OB-Chevrolet-manage_HFC"));
        }
    }
}
