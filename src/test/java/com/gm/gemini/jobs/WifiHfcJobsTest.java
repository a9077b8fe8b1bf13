package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            VehicleStatusJobsTest.signIn(run).open("wifi/show");
            assertTrue(run.text(), run.text().contains("Data plan"));
            run.tap("Visit the carrier");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/carrier-data-plans"));
        }
    }

    @Test
    public void pullingTheWifiPageRefreshesTheHotspot() throws Exception {
        try (AppRun run = AppRun.start()) {
            VehicleStatusJobsTest.signIn(run).open("wifi/show");
            ((RefreshableFragment) run.main().getNavigator().getCurrentFragment()).onRefreshStarted();
            run.settle();
            assertTrue(run.server.store.toString(), run.server.store.toString().contains("command=getHotspotInfo"));
        }
    }

    @Test
    public void wifiHelpOpensFromTheWifiScreen() throws Exception {
        try (AppRun run = AppRun.start()) {
            VehicleStatusJobsTest.signIn(run).open("wifi/show");
            VehicleStatusJobsTest.press(run, "About the Wi-Fi hotspot");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof HelpPage);
        }
    }

    @Test
    public void hfcShowsTheMinutesAndThePhoneNumber() throws Exception {
        try (AppRun run = AppRun.start()) {
            VehicleStatusJobsTest.signIn(run).open("hfc/show");
            assertTrue(run.text(), run.text().contains("Vehicle phone number"));
            assertTrue(run.text(), run.text().contains("minutes remaining"));
        }
    }
}
