package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gm.gemini.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver-score and insurance-discount jobs, run from the app's start: enrolment after the
 * terms, the insurance-discount programme and unenrolment with a reason. Enrolment changes go to
 * the vehicle command service as its intents.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartDriverJobsTest {

    @Test
    public void enrolsAfterAcceptingTheTerms() throws Exception {
        try (AppRun run = AppRun.start()) {
            OffersJobsTest.signIn(run).open("smartdriverenrollment/show").tap("Enroll in Connected Services Smart Driver");
            run.tap("Accept");
            assertTrue(startedActions(run).contains("SET_VEHICLE_SMART_DRIVER_ENROLLMENT:SMRT_DVR"));
        }
    }

    @Test
    public void drivingActivityShowsTheWeekAndAsksForTheDay() throws Exception {
        try (AppRun run = AppRun.start()) {
            OffersJobsTest.signIn(run).open("smart-driver/show");
            assertTrue(run.text(), run.text().contains("Week Score") && run.text().contains("Hard braking"));
            startedActions(run);
            run.tap("Day");
            assertTrue(startedActions(run).contains("GET_SMART_DRIVER_DAY_DATA:null"));
        }
    }

    @Test
    public void insuranceDiscountEnrolment() throws Exception {
        try (AppRun run = AppRun.start()) {
            OffersJobsTest.signIn(run).open("ideProgramOverview/show");
            assertTrue(run.text(), run.text().contains("Pick an insurer and save."));
            run.open("idetermsandconditions/show").tap("Accept");
            assertTrue(startedActions(run).toString().contains("SMART_DRIVER_IDE_ENROLLMENT"));
        }
    }

    @Test
    public void unenrolsWithAReason() throws Exception {
        try (AppRun run = AppRun.start()) {
            OffersJobsTest.signIn(run).open("smartdriverunenrollfeedback/show").tap("Privacy").tap("Unenroll");
            assertTrue(startedActions(run).toString().contains("DELETE_VEHICLE_SMART_DRIVER_ENROLLMENT"));
        }
    }

    @Test
    public void leavesTheInsuranceDiscountWithAReason() throws Exception {
        try (AppRun run = AppRun.start()) {
            OffersJobsTest.signIn(run).open("smartdriverideunenrollfeedback/show").tap("Privacy").tap("Unenroll");
            assertTrue(startedActions(run).toString().contains("DELETE_VEHICLE_SMART_DRIVER_ENROLLMENT"));
        }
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
