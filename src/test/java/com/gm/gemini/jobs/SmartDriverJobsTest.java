package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.gm.gemini.AppRun;
import com.gm.plugin.smart_driver.views.DrivingDetailsInfoBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import standin.SmartDriverRoutes;
import unnamed.RefreshableFragment;

/**
 * The driver-score and insurance-discount jobs, run from the app's start: enrolment after the
 * terms, the score card, the insurance-discount programme and its discounts, and unenrolment with
 * a reason. Enrolment changes go to the vehicle command service as its intents.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartDriverJobsTest {

    @Test
    public void enrolsAfterAcceptingTheTerms() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("smartdriverenrollment/show").tap("Enroll in Connected Services Smart Driver");
            run.tap("Accept");
            assertTrue(startedActions(run).contains("SET_VEHICLE_SMART_DRIVER_ENROLLMENT:SMRT_DVR"));
        }
    }

    @Test
    public void scoreCardShowsTheWeekScoreOnceEnrolled() throws Exception {
        try (AppRun run = AppRun.start()) {
            SmartDriverRoutes.setEntitled(run.server, AppRun.VIN, "SMRT_DVR");
            // One 20 km trip this week with one hard brake: a score of 75.
            SmartDriverRoutes.addTrip(run.server, AppRun.VIN, time(-30), time(-10), 20, 1, 0, 0, 0, 2);
            run.signIn().tap("Enroll to get a driving score");
            run.tap("Enroll in Connected Services Smart Driver").tap("Accept");
            // Back on the dashboard, the user pulls it down to refresh it.
            run.closeNotices().open("dashboard/show");
            ((RefreshableFragment) run.main().getNavigator().getCurrentFragment()).onRefreshStarted();
            assertTrue(run.text(), run.awaitText("75\nConnected Services Smart Driver\nDriving activity"));
            run.tap("Driving activity");
            assertTrue(run.text(), run.text().contains("Week Score\n75"));
        }
    }

    @Test
    public void earnedInsuranceDiscountsAreListed() throws Exception {
        try (AppRun run = AppRun.start()) {
            SmartDriverRoutes.addTrip(run.server, AppRun.VIN, time(-30), time(-10), 20, 0, 0, 0, 0, 2);
            SmartDriverRoutes.setInsuranceOffers(run.server, AppRun.VIN, "2027-01-15",
                    new String[]{"c1", "NATIONWIDE", "http://logo", "http://landing/auto%2Fquote", "A"},
                    new String[]{"c2", "Acme Insurance", "http://logo", "http://landing", "A"});
            run.signIn().open("smartdriverenrollment/show").tap("Enroll in Connected Services Smart Driver").tap("Accept");
            run.closeNotices().open("idetermsandconditions/show").tap("Accept");
            run.closeNotices().open("dashboard/show");
            ((RefreshableFragment) run.main().getNavigator().getCurrentFragment()).onRefreshStarted();
            assertTrue(run.text(), run.awaitText("Updated just now"));
            // The screen's menu lists the discounts the insurers give: a known one in any case, no unknown one.
            menu(run.open("smart-driver/show"), "Discounts Earned");
            assertTrue(run.text(), run.text().contains("NATIONWIDE") && !run.text().contains("Acme"));
            // Its button opens the insurer's landing page as the server gives it, escapes and all.
            String page = run.startedBy("Get started with NATIONWIDE").getDataString();
            assertTrue(page, page.startsWith("http://landing/auto%2Fquote?smartDriverId="));
        }
    }

    @Test
    public void drivingActivityShowsTheWeekAndAsksForTheDay() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("smart-driver/show");
            assertTrue(run.text(), run.text().contains("Week Score") && run.text().contains("Hard braking"));
            startedActions(run);
            run.tap("Day");
            assertTrue(startedActions(run).contains("GET_SMART_DRIVER_DAY_DATA:null"));
        }
    }

    @Test
    public void insuranceDiscountEnrolment() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("ideProgramOverview/show");
            assertTrue(run.text(), run.text().contains("Pick an insurer and save."));
            run.closeNotices().open("idetermsandconditions/show").tap("Accept");
            assertTrue(startedActions(run).toString().contains("SMART_DRIVER_IDE_ENROLLMENT"));
        }
    }

    @Test
    public void unenrolsWithAReason() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("smartdriverenrollment/show").tap("Enroll in Connected Services Smart Driver").tap("Accept");
            menu(run.closeNotices().open("smart-driver/show"), "Enrollment Settings").tap("Unenroll").tap("Privacy").tap("Unenroll");
            assertTrue(startedActions(run).toString().contains("DELETE_VEHICLE_SMART_DRIVER_ENROLLMENT"));
            // Back on the enrolment settings, which no longer offer to unenrol.
            run.closeNotices();
            assertTrue(run.text(), run.text().contains("Enrollment Settings") && !run.text().contains("Enrolled on"));
        }
    }

    @Test
    public void leavesTheInsuranceDiscountWithAReason() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("smartdriverideunenrollfeedback/show").tap("Privacy").tap("Unenroll");
            assertTrue(startedActions(run).toString().contains("DELETE_VEHICLE_SMART_DRIVER_ENROLLMENT"));
        }
    }

    /** Opens the item of the screen's menu. */
    private static AppRun menu(AppRun run, String item) {
        ListView menu = AppRun.find(run.tap("spinner_layout").activity.getWindow().getDecorView(),
                DrivingDetailsInfoBlock.class).routeSelector.getListView();
        int position = 0;
        while (!item.equals(menu.getItemAtPosition(position))) {
            position++;
        }
        menu.performItemClick(null, position, position);
        run.settle();
        return run;
    }

    /** The time some minutes from now, as the server takes trip times. */
    private static String time(int minutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

    /** The vehicle command service intents the app started, as action:service code, oldest first. */
    static List<String> startedActions(AppRun run) {
        List<String> actions = new ArrayList<>();
        for (Intent intent : run.startedServices) {
            actions.add(intent.getAction() + ":" + intent.getStringExtra("VEHICLE_DATA_SERVICE_CODE"));
        }
        run.startedServices.clear();
        return actions;
    }
}
