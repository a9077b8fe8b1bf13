/*
 * Drives the app through its sign-in and session flows end to end under Robolectric. Each test
 * opens an AppRun, acts through its tap, open and settle helpers, and then checks three things:
 * the navigator's current fragment, the screen text, and the account held by the application's
 * vehicle data service. Most tests reach the sign-in screen through logonScreen. The token tests
 * shorten the server's token lifetime before signing in, so that requestToken meets an expired
 * token and has to pass the PIN or fingerprint screen. Each AppRun is closed by try-with-resources
 * when its test ends.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.gm.gemini.AppRun;
import com.gm.gemini.BaseSplashActivity;
import com.gm.gemini.GeminiApplication;
import com.gm.gemini.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import standin.AuthRoutes;
import unnamed.DashboardFragment;
import unnamed.DemoModeManager;
import unnamed.LogonFragment;
import unnamed.PinFragment;
import unnamed.ResultListener;
import unnamed.UriLoadFragment;

/**
 * Sign-in and session jobs, run from the app's start against the stand-in sign-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    @Test
    public void passwordSignInReachesTheDashboardWithTheVehicle() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            // A non-null account shows the sign-in reached the vehicle data service; the whole
            // screen text is passed as the assertion message so a failure shows what was on
            // screen.
            assertNotNull(app(run).getVehicleDataService().getAccount());
            assertTrue(run.text(), run.text().contains("Bolt EV"));
        }
    }

    @Test
    public void reopeningTheAppSignedInReachesTheDashboard() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Back-press leaves the main activity, and launching the splash activity afresh models
            // reopening the app, which should land on the dashboard without a new sign-in.
            run.signIn().activity.onBackPressed();
            run.launch(new Intent(run.activity, BaseSplashActivity.class));
            assertTrue(run.text(), run.main().getNavigator().getCurrentFragment() instanceof DashboardFragment);
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnSignIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            logonScreen(run).tap("username=driver").tap("password=wrong").tap("logInButton");
            assertTrue(run.text(), run.text().contains("is not correct"));
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof LogonFragment);
            // A null account confirms the failed attempt stored nothing.
            assertNull(app(run).getVehicleDataService().getAccount());
        }
    }

    @Test
    public void expiredTokenAsksForThePinAndTheRightPinGoesOn() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Set before signIn so the token issued at sign-in already carries the short lifetime
            // and the next request cannot reuse it.
            AuthRoutes.setTokenLifetime(run.server, 60);
            run.signIn();
            // At this point the PIN screen is still waiting, so token[0] is only read after the
            // PIN has been entered and the app settled.
            String[] token = requestToken(run);
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof PinFragment);
            // Entering the right PIN and settling lets the pending request finish and fill
            // token[0] through the listener.
            run.tap("pinEditText=1234").settle();
            assertNotNull(token[0]);
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof DashboardFragment);
        }
    }

    @Test
    public void signOutReturnsToSignIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Sign out is reached from the account screen; afterwards the account must be cleared
            // and the navigator back on LogonFragment.
            run.signIn().open("account/show").tap("Sign out");
            assertNull(app(run).getVehicleDataService().getAccount());
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof LogonFragment);
        }
    }

    @Test
    public void createAccountOpensTheCountrysWebPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            logonScreen(run).tap("Create account");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            // Only the path is checked, so the assertion does not depend on the host the page
            // comes from.
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/registration"));
        }
    }

    @Test
    public void onlyThePageTheAppOpenedIsGivenTheLocation() throws Exception {
        try (AppRun run = AppRun.start()) {
            logonScreen(run).tap("Create account");
            WebView web = AppRun.find(run.root(), WebView.class);
            // Robolectric keeps no history of its own: the page the app opened comes first.
            shadowOf(web).pushEntryToHistory(run.webPage());
            Uri page = Uri.parse(run.webPage());
            assertTrue(locationGiven(web, page.getScheme() + "://" + page.getAuthority() + "/"));
            // An origin the app never opened must be refused.
            assertFalse(locationGiven(web, "http://example.com/"));
        }
    }

    @Test
    public void helpOpensTheCountrysPasswordHelpPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Password help sits behind the Need help? choice, so two taps are needed.
            logonScreen(run).tap("Need help?").tap("Forgot password");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/password-help"));
        }
    }

    @Test
    public void demoLoginSignsInWithoutTheSignInService() throws Exception {
        try (AppRun run = AppRun.start()) {
            logonScreen(run).tap("username=Demo").tap("password=demo").tap("logInButton");
            // The extra settle lets queued sign-in work run before the account is read.
            run.settle();
            assertEquals("Demo", app(run).getVehicleDataService().getAccount().getUsername());
            assertFalse(run.main().getNavigator().getCurrentFragment() instanceof LogonFragment);
        }
    }

    @Test
    public void demoReachesTheDashboardWithItsVehicleAndTheLogonCardAsksForSignIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            demoDashboard(run);
            assertTrue(run.text(), run.main().getNavigator().getCurrentFragment() instanceof DashboardFragment && run.text().contains("2017 Volt"));
            // Tapping the logon card must leave demo mode, clearing both the persisted demo flag
            // and the account.
            run.tap("Sign in to see your vehicle");
            assertFalse(DemoModeManager.getInstance().isDemoModePersisted());
            assertNull(app(run).getVehicleDataService().getAccount());
            // The country has to be accepted again before the sign-in screen shows.
            assertTrue(run.acceptCountry().main().getNavigator().getCurrentFragment() instanceof LogonFragment);
        }
    }

    @Test
    public void demoVehicleShowsItsStatusAndLocksFromTheDemoData() throws Exception {
        try (AppRun run = AppRun.start()) {
            demoDashboard(run).tap("Remote Commands").tap("key_fob_lock_button");
            // The stand-in server does not know the demo token: only the demo answer succeeds,
            // after the demo delay (5 s).
            assertTrue(run.text(), run.awaitText("Succeeded at") || run.awaitText("Succeeded at"));
            // Back returns to the dashboard, and settle lets it redraw before the Vehicle Status
            // card is tapped.
            run.activity.onBackPressed();
            run.settle();
            run.tap("Vehicle Status");
            assertTrue(run.text(), (run.awaitText("40 miles") || run.awaitText("40 miles")) && run.text().contains("75%"));
        }
    }

    @Test
    public void fingerprintSettingIsTurnedOnWithThePin() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Configured before sign-in, so the app finds sensor hardware and an enrolled finger
            // when it opens the settings.
            fingerprints(run);
            run.signIn().open("appinfo/show").tap("Fingerprint sign-in").tap("fingerPrintAuthToggle");
            // Turning the toggle on asks for the PIN; the switch reads checked only after the PIN
            // is entered and the app settled.
            run.tap("pinEditText=1234").settle();
            assertTrue(((SwitchCompat) run.find("fingerPrintAuthToggle")).isChecked());
        }
    }

    @Test
    public void fingerprintOfferedAfterThePinThenUnlocks() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The shadow is kept so the test can later report a successful scan.
            ShadowFingerprintManager sensor = fingerprints(run);
            AuthRoutes.setTokenLifetime(run.server, 60);
            run.signIn();
            // This first request meets the expired token and brings up the PIN screen; its result
            // is not needed.
            requestToken(run);
            // After the right PIN, awaitText waits until the app offers fingerprint sign-in.
            run.tap("pinEditText=1234").awaitText("Use fingerprint");
            run.tap("Use fingerprint");
            // A second request is made on the fingerprint path; its holder fills only once the
            // scan succeeds.
            String[] token = requestToken(run);
            assertTrue(run.text(), run.text().contains("Touch the fingerprint sensor."));
            // Delivers a successful scan to the app's fingerprint callback, and the following
            // settle lets it complete the token request.
            sensor.authenticationSucceeds();
            run.settle();
            assertNotNull(token[0]);
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof DashboardFragment);
        }
    }

    /** Asks the app's AuthManager for a token, as its callers do; the token once it comes. */
    private static String[] requestToken(AppRun run) {
        // A one-element array lets the anonymous listener hand the token back; it stays null on
        // error, on cancel, or while the request still waits for the user.
        final String[] token = new String[1];
        app(run).getAccountStore().requestAccessToken(new ResultListener() {
            public void onSuccess(String authCode) {
                token[0] = authCode;
            }

            public void onError() {
            }

            public void onCancel() {
            }
        });
        // Settling runs queued work, so a token that needs no user input is already in place on
        // return.
        run.settle();
        return token;
    }

    /** Whether the web view gives the location to a page of the origin that asks for it. */
    private static boolean locationGiven(WebView web, String origin) {
        // Same holder pattern; it stays false if the client never calls back.
        final boolean[] given = new boolean[1];
        // The app's WebChromeClient is asked directly, and the callback records whether it allowed
        // the origin.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String asking, boolean allow, boolean retain) {
                given[0] = allow;
            }
        });
        // Read right after the call, so only an answer given synchronously counts.
        return given[0];
    }

    /** The device has a fingerprint sensor with one finger enrolled. */
    private static ShadowFingerprintManager fingerprints(AppRun run) {
        // Shadow.extract returns Robolectric's shadow of the system FingerprintManager, whose
        // detection and enrolment answers the app then sees.
        ShadowFingerprintManager sensor = Shadow.extract(run.activity.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /**
     * Accepts the country, then dismisses the notice if one is showing; returns the same run for
     * chaining.
     */
    private static AppRun logonScreen(AppRun run) {
        run.acceptCountry();
        // Taps only when a dialog is on top and it holds an okButton, so runs without the notice
        // go straight on.
        if (AppRun.topDialog() != null && run.find("okButton") != null) {
            run.tap("okButton");
        }
        return run;
    }

    /**
     * Signs in with the demo login and selects the demo vehicle, which is still owned (the app
     * asks, as for any vehicle that takes commands), then closes the notices.
     */
    private static AppRun demoDashboard(AppRun run) {
        logonScreen(run).tap("username=demo").tap("password=demo").tap("logInButton");
        return run.tap("Select").tap("Yes").tap("Select").closeNotices();
    }

    private static GeminiApplication app(AppRun run) {
        // Cast to reach the app-specific services, the vehicle data service and the account store.
        return (GeminiApplication) run.activity.getApplication();
    }
}
