package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App info and account jobs, run from the app's start against the stand-in account service.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void appInfoShowsItsMenuVersionAndCopyright() throws Exception {
        try (AppRun run = AppRun.start()) {
            String text = run.signIn().open("appinfo/show").text();
            assertTrue(text, text.contains("Region and country") && text.contains("Version 1.0") && text.contains("Copyright"));
        }
    }

    @Test
    public void unitsAndRegionShowTheStoredChoices() throws Exception {
        try (AppRun run = AppRun.start()) {
            assertTrue(run.signIn().open("appinfo/showUnitSelection").text().contains("English (miles"));
            assertTrue(run.open("appinfo/showRegionalInfo").text().contains("United States"));
        }
    }

    @Test
    public void accountDetailsComeFromTheAccountService() throws Exception {
        try (AppRun run = AppRun.start()) {
            String text = run.signIn().open("account/show").tap("Account information").text();
            assertTrue(text, text.contains("Account number\n" + Math.abs("driver".hashCode())));
        }
    }

    @Test
    public void billingAndEmergencyContactOpenFromTheAccountHome() throws Exception {
        try (AppRun run = AppRun.start()) {
            assertTrue(run.signIn().open("account/show").tap("Billing information").text().contains("Card number"));
            assertTrue(run.open("account/show").tap("Emergency contact").text().contains("Phone"));
        }
    }
}
