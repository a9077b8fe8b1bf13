/*
 * Drives the account and app-info screens from a fresh app start. Each test opens an AppRun, signs
 * in or accepts the country, opens a route and taps views by label or id name. It then asserts on
 * the screen text, the current fragment, an intent the app started or the web page it opened. Some
 * tests first seed the server through run.server, with an entitlement, a program list in its store
 * or a marketing category, so the screen has data to show. The toggle and isOn helpers both find
 * the CompoundButton inside a row looked up by id name, so a save is checked by reopening the
 * route and reading the switch back.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.gm.gemini.AppRun;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VehicleRoutes;
import standin.WifiRoutes;
import unnamed.LogonFragment;
import unnamed.TheftNotificationsExplainedFragment;

/**
 * App info and account jobs, run from the app's start against the stand-in account service.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void appInfoShowsItsMenuVersionAndCopyright() throws Exception {
        try (AppRun run = AppRun.start()) {
            String text = run.signIn().open("appinfo/show").text();
            // The three phrases are checked together, and the whole screen text is the failure
            // message, so a miss shows what was actually on screen.
            assertTrue(text, text.contains("Region and country") && text.contains("Version 1.0") && text.contains("Copyright"));
        }
    }

    @Test
    public void unitsAndRegionShowTheStoredChoices() throws Exception {
        try (AppRun run = AppRun.start()) {
            assertTrue(run.signIn().open("appinfo/showUnitSelection").text().contains("English (miles"));
            // The second open reuses the signed-in run, so only the route changes between the two
            // checks.
            assertTrue(run.open("appinfo/showRegionalInfo").text().contains("United States"));
        }
    }

    @Test
    public void accountDetailsComeFromTheAccountService() throws Exception {
        try (AppRun run = AppRun.start()) {
            String text = run.signIn().open("account/show").tap("Account information").text();
            // The account number is expected on the line after its label and equals the absolute
            // value of the String hash of the user name "driver".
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

    @Test
    public void communicationPreferencesListTheAlertsTheVehicleIsEntitledTo() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Set on the server before sign-in, so the vehicle data loaded then carries the Wi-Fi
            // entitlement and the preferences can list the Wi-Fi data alerts.
            WifiRoutes.setEntitlement(run.server, AppRun.VIN, "WIFI", true);
            run.signIn().open("appinfo/show").tap("Communication preferences");
            assertTrue(run.text(), run.text().contains("Wi-Fi data alerts") && run.text().contains("Notifications"));
        }
    }

    @Test
    public void advancedDiagnosticsSaveTheReportProgramAndReadItBack() throws Exception {
        try (AppRun run = AppRun.start()) {
            // toggle settles after its click, so Save runs on the flipped switch; reopening the
            // route then reads the saved value rather than the screen still in memory.
            toggle(run.signIn().open("appinfo/showAdvancedDiagnostics"), "diagnostic_reports_info_block").tap("Save");
            assertTrue(isOn(run.open("appinfo/showAdvancedDiagnostics"), "diagnostic_reports_info_block"));
        }
    }

    @Test
    public void advancedDiagnosticsSaveForAVehicleWithoutTheDealerProgram() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The vehicle has the diagnostic report program only, no dealer maintenance program.
            run.server.store.put("account.programs." + AppRun.VIN, new Gson().fromJson("[{name:'OVD',isOptedIn:'false'}]", JsonArray.class));
            // Same flow as the test above, but the vehicle's program list was replaced first, so
            // the save runs with only the report program present.
            toggle(run.signIn().open("appinfo/showAdvancedDiagnostics"), "diagnostic_reports_info_block").tap("Save");
            assertTrue(isOn(run.open("appinfo/showAdvancedDiagnostics"), "diagnostic_reports_info_block"));
        }
    }

    @Test
    public void wifiDataAlertsSaveAndReadBack() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The Wi-Fi and theft alert screens both use the row id email_address, so the same
            // helpers serve both.
            toggle(run.signIn().open("appinfo/showWifiDataNotifications"), "email_address").tap("Save");
            assertTrue(isOn(run.open("appinfo/showWifiDataNotifications"), "email_address"));
        }
    }

    @Test
    public void theftAlertsSaveAndReadBackAndAreExplained() throws Exception {
        try (AppRun run = AppRun.start()) {
            toggle(run.signIn().open("appinfo/showTheftNotifications"), "email_address").tap("Save");
            assertTrue(isOn(run.open("appinfo/showTheftNotifications"), "email_address"));
            run.tap("What are theft alerts?");
            // The explanation must become the navigator's current fragment, not only show its
            // text.
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof TheftNotificationsExplainedFragment);
        }
    }

    @Test
    public void editAccountChecksThePhonesAndSavesThemAfterThePin() throws Exception {
        try (AppRun run = AppRun.start()) {
            // "Mobile phone=12" types 12 into the field labelled Mobile phone; the screen rejects
            // a two-digit number, so Save shows the validation notice instead of going on.
            run.signIn().open("account/editAccount").tap("Mobile phone=12").tap("Save");
            assertTrue(run.text().contains("Enter a valid phone number."));
            // The field is set directly on the EditText inside the row, to a ten-digit number the
            // check accepts.
            AppRun.find(run.find("mobile_phone"), EditText.class).setText("3135550123");
            // The wrong PIN 9999 goes first; settle lets the reply arrive before the text is read.
            run.tap("Save").tap("pinEditText=9999").settle();
            assertTrue(run.text(), run.text().contains("PIN is not correct"));
            // closeNotices clears the PIN error so the second PIN reaches the field; after 1234
            // the phones are saved.
            run.closeNotices().tap("pinEditText=1234").settle();
            // Read back in formatted form: the ten digits 3135550123 are shown as (313) 555-0123.
            assertTrue(run.open("account/showDetails").text().contains("Mobile phone\n(313) 555-0123"));
        }
    }

    @Test
    public void changingTheCountrySignsOut() throws Exception {
        try (AppRun run = AppRun.start()) {
            // No sign-in is needed here; the regional info route is opened right after the
            // first-run country choice, and Continue after picking Canada must land on sign-in.
            run.acceptCountry().tap("okButton").open("appinfo/showRegionalInfo").tap("Change region").tap("Canada").tap("Continue");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof LogonFragment);
            // The new country outlives the sign-out, so reopening the route shows Canada.
            assertTrue(run.open("appinfo/showRegionalInfo").text().contains("Canada"));
        }
    }

    @Test
    public void accountHelpCallsTheAdvisorAndOpensHelp() throws Exception {
        try (AppRun run = AppRun.start()) {
            ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Main");
            // A made-up dialer activity is registered with a DEFAULT-category ACTION_DIAL filter
            // for tel data, so a dial intent resolves in Robolectric's package manager.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
            IntentFilter tel = new IntentFilter(Intent.ACTION_DIAL);
            tel.addCategory(Intent.CATEGORY_DEFAULT);
            tel.addDataScheme("tel");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, tel);
            run.signIn().open("account/show").tap("Call an advisor");
            // The dial intent is the one started by tapping OK, not by the row tap, and must carry
            // this exact tel: URI.
            assertEquals("tel:1-800-555-0104", run.startedBy("OK").getDataString());
            run.tap("View help");
            // The URL is passed as the message so a failure shows where the app went.
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/account-help"));
            // No messenger app is registered, so the screen reports it instead of starting one.
            assertTrue(run.open("account/show").tap("Send us a message").text().contains("Messenger is not installed."));
        }
    }

    @Test
    public void planShowsTheAccountAndOpensThePlanPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Gives the vehicle a marketing category so the Plan screen has a plan name to show
            // above the account number.
            VehicleRoutes.addMarketingCategory(run.server, AppRun.VIN, "UFR", "ProdName", "Safety and Security");
            String text = run.signIn().open("account/show").tap("Plan").text();
            assertTrue(text, text.contains("Safety and Security\nAccount number: " + Math.abs("driver".hashCode())));
            run.tap("Buy a plan");
            // contains rather than endsWith, because the plan page URL carries a query string
            // after the question mark.
            assertTrue(run.webPage(), run.webPage().contains("/pages/plans?"));
        }
    }

    @Test
    public void socialLinksOpenInTheAppsWebPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The button is found by its id name; the resulting address is read from the app's web
            // page screen.
            run.signIn().open("appinfo/show").tap("facebookButton");
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/facebook"));
        }
    }

    /** Turns the switch of the preference row with this id. */
    private static AppRun toggle(AppRun run, String row) {
        // The row is found by id name and the switch is searched for inside it; performClick flips
        // it through its click listener, unlike setChecked.
        AppRun.find(run.find(row), CompoundButton.class).performClick();
        // Lets the app handle the click before the caller taps Save.
        run.settle();
        return run;
    }

    /**
     * Reads the switch without clicking it; callers reopen the route first so the value comes from
     * what was saved.
     */
    private static boolean isOn(AppRun run, String row) {
        return AppRun.find(run.find(row), CompoundButton.class).isChecked();
    }
}
