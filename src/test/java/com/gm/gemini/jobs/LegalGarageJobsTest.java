/*
 * Checks the legal gate, ownership prompts, legal documents, consent storage and the garage end to
 * end. Tests either start in South Korea or Australia, where the start goes to the legal screen
 * without sign-in, or sign in to the dashboard. They drive screens by taps and routes, then check
 * the current fragment's simple class name, the screen text, the server's store or the app's
 * vehicle data service. waitFor, choose and addVehicle absorb the settling that server replies
 * need, so the asserts read the state after it lands.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.gm.gemini.AppRun;
import com.gm.gemini.GeminiApplication;
import com.gm.gemini.model.LegalDocument;
import com.gm.gemini.model.VehicleOwnershipResponse;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code39Writer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import standin.GarageRoutes;
import unnamed.VehicleDataService;

/**
 * Legal acceptance, garage and vehicle selection, each run from the app's start against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LegalGarageJobsTest {
    private static VehicleDataService store() {
        return ((GeminiApplication) RuntimeEnvironment.getApplication()).getVehicleDataService();
    }

    private static String screen(AppRun run) {
        // Requires a current fragment; waitFor checks for null before calling it.
        return run.main().getNavigator().getCurrentFragment().getClass().getSimpleName();
    }

    /** Starts in a country whose region has no full connection (no sign-in); the legal gate runs there. */
    private static AppRun startInKorea() throws Exception {
        AppRun run = AppRun.start();
        // Picks region, country, then continue. The legal screen may appear only after settling,
        // so the helper waits for it.
        run.tap("Asia").tap("South Korea").tap("continueButton");
        waitFor(run, "LegalFragment");
        return run;
    }

    private static boolean accepted(String type) {
        // Builds the key for the Korean, English, version 1 document of the given type. It counts
        // as accepted only if an acceptance is stored and marked accepted.
        LegalDocument document = new LegalDocument();
        document.countryCode = "KR";
        document.language = "en";
        document.version = "1";
        document.type = type;
        return store().getAcceptance(document) != null && store().getAcceptance(document).isAccepted();
    }

    /** Signs in; the start has opened the dashboard (the vehicle selected). */
    private static AppRun signedIn() throws Exception {
        return AppRun.start().signIn();
    }

    private static void waitFor(AppRun run, String... screens) {
        // Settles for at most 20 rounds until the current fragment's simple name is one of the
        // given names, with no fragment counted as the empty string. On timeout it returns
        // silently, so callers assert the screen themselves.
        for (int i = 0; i < 20 && !Arrays.asList(screens).contains(
                run.main().getNavigator().getCurrentFragment() == null ? "" : screen(run)); i++) {
            run.settle();
        }
    }

    @Test
    public void legalDeclineIsConfirmedFirst() throws Exception {
        try (AppRun run = startInKorea()) {
            // The first Decline only opens the confirmation dialog.
            run.tap("Decline");
            assertTrue(run.text(), run.text().contains("Decline Terms"));
            // The second Decline confirms it. The app must stay on the legal screen with no eula
            // acceptance stored.
            run.tap("Decline");
            waitFor(run, "LegalFragment");
            assertEquals("LegalFragment", screen(run));
            assertTrue(!accepted("eula"));
        }
    }

    @Test
    public void legalDocumentIsEmailed() throws Exception {
        try (AppRun run = startInKorea()) {
            // The email button starts a chooser whose EXTRA_INTENT carries the ACTION_SEND mail.
            run.find("emailButton").performClick();
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(chooser);
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("User Agreement"));
        }
    }

    @Test
    public void oneLegalDocumentShows() throws Exception {
        try (AppRun run = signedIn()) {
            // Document, Country and Lang in the route pick the document shown.
            run.open("legal/showDoc?Document=privacy&Country=US&Lang=en");
            assertEquals("LegalAgreementFragment", screen(run));
            assertTrue(run.text(), run.text().contains("Privacy Statement"));
        }
    }

    @Test
    public void termsListOpensADocument() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("appinfo/showTermsConditions").tap("Privacy Statement");
            assertEquals("LegalAgreementFragment", screen(run));
            assertTrue(run.text(), run.text().contains("Privacy Statement"));
        }
    }

    @Test
    public void ownershipYesKeepsTheVehicle() throws Exception {
        try (AppRun run = signedIn()) {
            // Yes stores the answer yes with no further dialog.
            run.open("legal/showOwnershipPrompt").tap("Yes");
            assertEquals("yes", store().getOwnership().getOwnershipConfirmationResponse());
        }
    }

    @Test
    public void ownershipNoDeletesTheVehicle() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("legal/showOwnershipPrompt").tap("No");
            assertTrue(run.text(), run.text().contains("Remove Vehicle"));
            // No asks for the removal to be confirmed, and the vehicle is deleted only after this
            // confirm.
            run.tap("deactivateConfirmButton");
            run.settle();
            assertEquals("no", store().getOwnership().getOwnershipConfirmationResponse());
            // Store keys outside garage.vehicles pass; every key inside it must no longer mention
            // the VIN.
            for (String key : run.server.store.keySet()) {
                assertTrue(!key.startsWith("garage.vehicles.") || !run.server.store.get(key).toString().contains(AppRun.VIN));
            }
            // Signing in again reloads the account from the server, which must now list no
            // vehicles.
            run.closeNotices().signIn();
            assertTrue(store().getAccount().vehicles().isEmpty());
        }
    }

    /** The answer is asked for again once it is 90 days old, here when the vehicle is selected. */
    @Test
    public void ownershipIsAskedAgainAfterNinetyDays() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("garage/show").tap("Select");
            // Either screen ends the wait, but a fresh answer must lead to the dashboard.
            waitFor(run, "DashboardFragment", "VehicleOwnershipFragment");
            assertEquals("DashboardFragment", screen(run));
            run.closeNotices();
            VehicleOwnershipResponse answer = store().getOwnership();
            // Backdates the stored answer by 90 days. 90L × 24 × 60 × 60 × 1000 = 7,776,000,000
            // ms, which needs the long literal because it exceeds the int maximum of
            // 2,147,483,647.
            answer.setTimestamp(answer.getTimestamp() - 90L * 24 * 60 * 60 * 1000);
            store().setOwnership(answer);
            // Selecting again must now stop at the ownership prompt.
            run.open("garage/show").tap("Select");
            waitFor(run, "VehicleOwnershipFragment");
            assertEquals("VehicleOwnershipFragment", screen(run));
        }
    }

    /** A country of a region without full connection (Australia, with its own documents) starts at the legal gate. */
    @Test
    public void australiaStartsAtTheLegalGate() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Takes the same path as the Korea start with Australia instead, and the gate must
            // show its User Agreement.
            run.tap("Asia").tap("Australia").tap("continueButton");
            waitFor(run, "LegalFragment");
            assertEquals("LegalFragment", screen(run));
            assertTrue(run.text(), run.text().contains("User Agreement"));
        }
    }

    @Test
    public void locationConsentIsStored() throws Exception {
        try (AppRun run = signedIn()) {
            // Saving a parking spot asks for location consent. Continue must then store
            // legal-acceptance as true in the default shared preferences.
            run.open("parking/show").tap("parking_save_button");
            assertTrue(run.text(), run.text().contains("locate your vehicle"));
            run.tap("Continue");
            assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .getBoolean("legal-acceptance", false));
        }
    }

    @Test
    public void termsBaseShowsPluginTerms() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("smartdrivertermsandconditions/show");
            assertTrue(run.text(), run.text().contains("Smart Driver") && run.text().contains("Accept"));
        }
    }

    @Test
    public void garageListsAndSelectsAVehicle() throws Exception {
        try (AppRun run = AppRun.start()) {
            // A second vehicle is added to user driver's garage before sign-in, so the garage
            // lists two rows.
            GarageRoutes.addVehicle(run.server, "driver", 2018, "Chevrolet", "Volt", "1G1RC6S50JU100002");
            run.signIn().open("garage/show");
            assertTrue(run.text(), run.text().contains("2018 Chevrolet Volt"));
            // The second row of vehiclesLayout holds the added vehicle. Its Select is searched
            // inside that row only, so the first vehicle's button is never hit.
            View second = ((ViewGroup) run.find("vehiclesLayout")).getChildAt(1);
            ArrayList<View> select = new ArrayList<>();
            second.findViewsWithText(select, "Select", View.FIND_VIEWS_WITH_TEXT);
            select.get(0).performClick();
            run.settle();
            run.closeNotices();
            // Selecting the vehicle brings up the ownership prompt, answered Yes, with notices
            // closed before and after.
            run.tap("Yes");
            run.closeNotices();
            // The header must show the year and model, and the data service's current vehicle must
            // be the one chosen.
            assertTrue(run.text(), run.text().contains("2018 Volt"));
            assertEquals("Volt", store().getCurrentVehicle().getModel());
        }
    }

    /**
     * In demo mode the garage is the user's own list: vehicles added by hand can be removed, after
     * a confirmation. (The removal is local only; the next owner-centre refresh brings it back.)
     */
    @Test
    public void garageAsksBeforeRemovingAVehicle() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Demo mode starts from country acceptance and an optional dialog, which is dismissed
            // only when it shows, then signs in as demo.
            run.acceptCountry();
            if (AppRun.topDialog() != null && run.find("okButton") != null) {
                run.tap("okButton");
            }
            run.tap("username=demo").tap("password=demo").tap("logInButton");
            // Waits for the garage screen that the demo sign-in leads to.
            waitFor(run, "GarageFragment");
            run.closeNotices();
            addVehicle(run, "2019", "Buick", "Encore", "1G4ZS5SS0KF100003");
            addVehicle(run, "2018", "GMC", "Acadia", "1GKKNKLS0JZ100004");
            run.closeNotices();
            run.open("garage/show");
            assertTrue(run.text(), run.text().contains("2019 Buick Encore") && run.text().contains("2018 GMC Acadia"));
            run.tap("Remove");
            assertTrue(run.text(), run.text().contains("Remove this vehicle"));
            // Cancel must leave both vehicles listed.
            run.tap("Cancel");
            assertTrue(run.text(), run.text().contains("2019 Buick Encore") && run.text().contains("2018 GMC Acadia"));
        }
    }

    /** Adds the vehicle through the garage's add-vehicle form and goes back to the garage. */
    private static void addVehicle(AppRun run, String year, String make, String model, String vin) {
        // Opens the add form only when the app is not already on it, so a run that lands there
        // directly is not sent there twice.
        if (!"AddVehicleFragment".equals(screen(run))) {
            run.open("garage/show").tap("add_vehicle_button");
        }
        // Year, make and model are picked in form order, each through choose, which waits for its
        // list to fill.
        choose(run, "year", year);
        choose(run, "make", make);
        choose(run, "model", model);
        run.tap("vin=" + vin).tap("addVehicleSaveButton");
        // Save must show the added confirmation. OK closes it, returning to the garage.
        assertTrue(run.text(), run.text().contains("added to your garage"));
        run.tap("OK");
    }

    @Test
    public void garageEditsTheNickname() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("garage/show").tap("Edit").tap("editVehicleNickname=Sparky").tap("Save");
            // Edit, type the nickname, then Save; the current vehicle must then carry Sparky.
            assertEquals("Sparky", store().getCurrentVehicle().getNickName());
        }
    }

    @Test
    public void garageExplainsGettingConnected() throws Exception {
        try (AppRun run = AppRun.start()) {
            // This vehicle is added with the extra false argument. The test expects its row to
            // offer Get Connected, which opens a raw resource screen.
            GarageRoutes.addVehicle(run.server, "driver", 2015, "Buick", "Regal", "2G4GN5EX0F9100003", false);
            run.signIn().open("garage/show").tap("Get Connected");
            assertEquals("RawResourceFragment", screen(run));
            assertTrue(run.text(), run.text().contains("Get Connected"));
        }
    }

    @Test
    public void garageLearnMoreOpens() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("garage/show").tap("Learn More");
            assertEquals("LearnMoreFragment", screen(run));
        }
    }

    @Test
    public void garageAddsAVehicle() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("garage/show");
            addVehicle(run, "2019", "Buick", "Encore", "1G4ZS5SS0KF100003");
            // The second vehicle gets an empty VIN, and the add must still succeed.
            addVehicle(run, "2018", "GMC", "Acadia", "");
            assertEquals("GarageFragment", screen(run));
            assertTrue(run.text(), run.text().contains("2019 Buick Encore") && run.text().contains("2018 GMC Acadia"));
        }
    }

    /** Picks the value in the form's list once the server's values have come. */
    private static void choose(AppRun run, String spinner, String value) {
        Spinner view = (Spinner) run.find(spinner);
        // Allows up to 10 settle rounds for the value to appear among the spinner's items, matched
        // through String.valueOf. If it never appears, an AssertionError names the value and the
        // spinner.
        for (int tries = 0; tries < 10; tries++) {
            for (int i = 0; i < view.getCount(); i++) {
                if (value.equals(String.valueOf(view.getItemAtPosition(i)))) {
                    view.setSelection(i);
                    // The selection listener is called directly with the position and its id, so
                    // the form handles the choice before the app settles.
                    view.getOnItemSelectedListener().onItemSelected(view, view.getSelectedView(), i, view.getItemIdAtPosition(i));
                    run.settle();
                    return;
                }
            }
            run.settle();
        }
        throw new AssertionError("No " + value + " in " + spinner);
    }

    @Test
    public void vinScannerReadsTheBarcode() throws Exception {
        try (AppRun run = signedIn()) {
            run.open("garage/showVinScanner");
            assertEquals("VinScannerFragment", screen(run));
            assertTrue(run.text(), run.text().contains("VIN barcode"));
            // The camera sees a Code 39 VIN label: its bars fill the preview's luminance.
            Camera camera = ReflectionHelpers.getField(run.main().getNavigator().getCurrentFragment(), "camera");
            Camera.Size size = camera.getParameters().getPreviewSize();
            BitMatrix bars = new Code39Writer().encode("1G1RA6E40DU000001", BarcodeFormat.CODE_39, size.width, size.height);
            // A preview frame holds width × height luminance bytes, then half as many again for
            // colour. A 640 × 480 preview thus needs 460,800 bytes, of which only the first
            // 307,200 are filled.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            for (int i = 0; i < size.width * size.height; i++) {
                // Pixel i sits at x = i % width, y = i / width; a bar becomes 0 (dark) and a space
                // 255 (light).
                frame[i] = bars.get(i % size.width, i / size.width) ? 0 : (byte) 255;
            }
            // Delivering the frame must decode the VIN and move to the add form with that VIN
            // filled in.
            shadowOf(camera).invokePreviewCallback(frame);
            run.settle();
            assertEquals("AddVehicleFragment", screen(run));
            assertTrue(run.text(), run.text().contains("1G1RA6E40DU000001"));
        }
    }

    @Test
    public void vehicleHeaderDescribesTheVehicle() throws Exception {
        try (AppRun run = signedIn()) {
            // The header text must show on the dashboard right after sign-in, and again on the
            // garage.
            assertTrue(run.text(), run.text().contains("2017 Bolt EV"));
            run.open("garage/show");
            assertTrue(run.text(), run.text().contains("2017 Bolt EV"));
        }
    }
}
