package com.gm.gemini.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gm.gemini.AppRun;
import com.gm.gemini.GeminiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AuthRoutes;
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
            assertNotNull(app(run).getVehicleDataService().getAccount());
            assertTrue(run.text(), run.text().contains("Bolt EV"));
        }
    }

    @Test
    public void wrongPasswordStaysOnSignInWithoutAnAccount() throws Exception {
        try (AppRun run = AppRun.start()) {
            logonScreen(run).tap("username=driver").tap("password=wrong").tap("logInButton");
            run.settle();
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof LogonFragment);
            assertNull(app(run).getVehicleDataService().getAccount());
        }
    }

    @Test
    public void expiredTokenAsksForThePinAndTheRightPinRenewsIt() throws Exception {
        try (AppRun run = AppRun.start()) {
            AuthRoutes.setTokenLifetime(run.server, 60);
            run.signIn();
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
            run.settle();
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof PinFragment);
            run.tap("pinEditText=1234").settle();
            assertNotNull(token[0]);
        }
    }

    @Test
    public void signOutReturnsToSignIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("account/show").find("Sign out").performClick();
            assertNull(app(run).getVehicleDataService().getAccount());
        }
    }

    @Test
    public void createAccountOpensTheCountrysWebPage() throws Exception {
        try (AppRun run = AppRun.start()) {
            logonScreen(run).tap("Create account");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
            assertTrue(run.webPage(), run.webPage().endsWith("/pages/registration"));
        }
    }

    private static AppRun logonScreen(AppRun run) {
        run.acceptCountry();
        if (AppRun.topDialog() != null && run.find("okButton") != null) {
            run.tap("okButton");
        }
        return run;
    }

    private static GeminiApplication app(AppRun run) {
        return (GeminiApplication) run.activity.getApplication();
    }
}
