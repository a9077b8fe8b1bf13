/*
 * Runs the scheduling, appointment, service offer, reminder and service visit jobs end to end.
 * Setup starts from DealerJobsTest.start and its dealers, or from AppRun.start with data added
 * through ServiceRoutes, GarageRoutes and AuthRoutes. Appointments are booked by posting a form
 * straight to the server with post and read back with read, so tests check what the server holds
 * as well as what screens show. appointmentBooked combines owner-centre scopes, a 2030-05-02
 * booking at dealer 222222, sign-in, a preferred dealer and one opening of the schedule form.
 * visit builds a visit with one pending line item, and reviewed sets it to need approval and opens
 * its review.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gm.gemini.AppRun;
import com.gm.gemini.sdk.service.MyGMFirebaseMessagingService;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import org.junit.Test;

import unnamed.ServiceVisitFragment;
import unnamed.SessionEndedEvent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

import standin.AuthRoutes;
import standin.GarageRoutes;
import standin.ServiceRoutes;

/**
 * The scheduling and servicing jobs, run from the app's start against the stand-in service back
 * end (the dealers of DealerJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @Test
    public void scheduleFromADealersDetailOpensTheScheduleForm() throws Exception {
        try (AppRun run = DealerJobsTest.start()) {
            // Searches dealers by postal code 48207 and opens a dealer's detail. Schedule service
            // must lead to the question about filling in the form.
            DealerJobsTest.check(run.signIn().open("dealer-locate/show"), "Postal code").tap("searchEditText=48207")
                    .tap("Search").tap("Riverside Chevrolet").tap("Schedule service");
            assertTrue(run.text(), run.text().contains("Fill in the form with your account details?"));
        }
    }

    @Test
    public void scheduleFormWithConsentLoadsTheBookingPage() throws Exception {
        try (AppRun run = DealerJobsTest.start()) {
            // Yes agrees to filling in the form. The booking page URL must carry country US,
            // language en and the preferred dealer's code 222222.
            DealerJobsTest.choosePreferred(run.signIn()).open("scheduleService/show").tap("Yes");
            run.settle();
            String page = run.webPage();
            assertTrue(page, page.contains("/o/f/service-appointment?country=US&language=en&dealerBAC=222222"));
        }
    }

    @Test
    public void dealersBookingPageThatCannotBeReachedEndsTheWait() throws Exception {
        try (AppRun run = AppRun.start()) {
            AuthRoutes.setCountry(run.server, "driver", "DE");
            // The country is DE on the server and is chosen on the region screens. The dealer code
            // is passed in the route's query.
            run.tap("Europe").tap("Germany").signIn().open("scheduleService/show?dealer_bac=222222");
            // Stopping the server before No means the booking page cannot load. The wait message
            // must still go away.
            run.server.stop();
            run.tap("No");
            assertFalse(run.text(), run.text().contains("Please wait"));
        }
    }

    @Test
    public void appointmentsListTheBookedAppointment() throws Exception {
        try (AppRun run = appointmentBooked()) {
            run.open("service-appointments/show");
            // Each appointment reads as date and time, then year and vehicle, then dealer. For
            // example, the 2030-05-02 09:30 booking shows as "05/02/2030 - 09:30 AM".
            assertTrue(run.text(), run.text().contains("05/02/2030 - 09:30 AM\n2017 Chevrolet Bolt EV\nDealer 222222"));
        }
    }

    @Test
    public void appointmentsAreListedByDateOnAPhoneInKorean() throws Exception {
        // Locale.setDefault changes the whole JVM, so the phone's locale is kept and restored in
        // finally even when an assertion fails.
        Locale phone = Locale.getDefault();
        try (AppRun run = appointmentBooked()) {
            // A second booking on 2030-04-02 is made after the first, so it is stored later but
            // must be listed first.
            post(run, "/o/book", "dealer=222222&date=2030-04-02&time=14:00&vehicle:buy:vin=" + AppRun.VIN
                    + "&vehicle:buy:make=Chevrolet&vehicle:buy:model=Bolt%20EV&vehicle:buy:year=2017&services=tire%20rotation");
            // The locale is switched after booking and before the list opens. The dates are still
            // expected as MM/dd/yyyy, in date order.
            Locale.setDefault(Locale.KOREA);
            run.open("service-appointments/show");
            // The first check makes sure the April date is present. Without it, a missing date's
            // -1 would pass the ordering check.
            assertTrue(run.text(), run.text().indexOf("04/02/2030") >= 0
                    && run.text().indexOf("04/02/2030") < run.text().indexOf("05/02/2030"));
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void aCancelledAppointmentIsCancelledAtTheDealer() throws Exception {
        try (AppRun run = appointmentBooked()) {
            // The appointment row is found by its dealer text; the last Yes confirms the
            // cancellation.
            run.open("service-appointments/show").tap("Dealer 222222").tap("Cancel appointment").tap("Yes");
            // The visits are read over HTTP from the server itself, from 2030-01-01 on, so the
            // check sees the server's state and not the screen.
            String appointments = read(run.server.url() + "/customers/any/visits?fromDate=2030-01-01");
            assertTrue(appointments, appointments.contains("\"appointmentStatus\":\"CANCELLED\""));
        }
    }

    @Test
    public void serviceOffersListTheOffersWithTheirPrices() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The first offer has no price or currency and the second has 39.95 USD. The priced
            // one must show "$39.95" on the line after its description.
            ServiceRoutes.addOffer(run.server, "US", null, "Tire rotation", "Rotate all four tires.", null, null);
            ServiceRoutes.addOffer(run.server, "US", null, "Oil change", "Synthetic oil change.", 39.95, "USD");
            run.signIn().open("vehicle-service_offers/show");
            assertTrue(run.text(), run.text().contains("Oil change\nSynthetic oil change.\n$39.95"));
            assertTrue(run.text(), run.text().contains("Tire rotation"));
        }
    }

    @Test
    public void vehicleServiceShowsTheButtonsOfTheOwnersCountry() throws Exception {
        try (AppRun run = AppRun.start()) {
            GarageRoutes.addVehicle(run.server, "driver", 2017, "Opel", "Ampera-e", AppRun.VIN);
            AuthRoutes.setCountry(run.server, "driver", "DE");
            run.tap("Europe").tap("Germany").signIn().tap("Vehicle service");
            // The three buttons must appear in this order, and no service visit button may appear
            // for this country.
            assertTrue(run.text(), run.text().contains("Schedule service\nService reminders\nService offers"));
            assertFalse(run.text(), run.text().contains("Service visit"));
        }
    }

    @Test
    public void remindersAreDueFromTheEnteredMileage() throws Exception {
        try (AppRun run = AppRun.start()) {
            // 12000 is entered as the mileage. The inspection must be due, and the distance must
            // show as "18,000km", with a separator and the km unit.
            run.signIn().open("service_reminders/show").tap("mileage_text_view=12000").tap("View reminders");
            assertTrue(run.text(), run.text().contains("Inspection\nDue on"));
            assertTrue(run.text(), run.text().contains("18,000km"));
        }
    }

    @Test
    public void serviceVisitShowsTheDealerAndAdvisor() throws Exception {
        try (AppRun run = AppRun.start()) {
            ServiceRoutes.addVisit(run.server, "driver", AppRun.VIN, visit());
            // Waits for the advisor's name before the full text is checked. The dealer's name,
            // phone and advisor must then appear on consecutive lines.
            run.signIn().open("servicevisit/show").awaitText("Pat Lee");
            assertTrue(run.text(), run.text().contains("Downtown Chevrolet\n3135550100\nService advisor\nPat Lee"));
        }
    }

    @Test
    public void declinedWorkIsAnsweredToTheDealer() throws Exception {
        try (AppRun run = AppRun.start()) {
            ServiceVisitResponse visit = reviewed(run);
            run.tap("Decline all");
            // The assertion reads the same object given to addVisit, so it sees the action the
            // server recorded on that line item.
            assertEquals("DECLINED", visit.lineItems.lineItems.get(0).actionState);
            // awaitText returns whether the confirmation appeared, and assertTrue fails on false.
            assertTrue(run.text(), run.awaitText("Your answer was received."));
        }
    }

    @Test
    public void selectedWorkIsOrderedAtTheDealer() throws Exception {
        try (AppRun run = AppRun.start()) {
            ServiceVisitResponse visit = reviewed(run);
            // Selected, deselected and selected again.
            run.tap("Replace cabin air filter").tap("Replace cabin air filter").tap("Replace cabin air filter").tap("Order selected");
            assertEquals("ACCEPTED", visit.lineItems.lineItems.get(0).actionState);
        }
    }

    /** The visit's work waits for approval; its review is open. */
    private static ServiceVisitResponse reviewed(AppRun run) {
        ServiceVisitResponse visit = visit();
        // The status is changed before addVisit, so the server holds the visit as waiting for
        // approval from the start.
        visit.trackingStatus.code = "NEEDS_APPROVAL";
        ServiceRoutes.addVisit(run.server, "driver", AppRun.VIN, visit);
        // The review link is waited for before it is tapped, and the visit object is returned so
        // callers can inspect its line items.
        run.signIn().open("servicevisit/show").awaitText("Review recommended work");
        run.tap("Review recommended work");
        return visit;
    }

    /**
     * An owner-centre user (no OnStar plan), whose profile gives the customer id, with an
     * appointment booked at Riverside Chevrolet, who has opened the schedule form once.
     */
    private static AppRun appointmentBooked() throws Exception {
        AppRun run = DealerJobsTest.start();
        // Only gmoc is granted, with no onstar scope.
        AuthRoutes.setScopes(run.server, "driver", "gmoc");
        // Booked on the server before sign-in, so the appointment already exists when the app
        // first loads.
        post(run, "/o/book", "dealer=222222&date=2030-05-02&time=09:30&vehicle:buy:vin=" + AppRun.VIN
                + "&vehicle:buy:make=Chevrolet&vehicle:buy:model=Bolt%20EV&vehicle:buy:year=2017&services=oil%20change");
        return DealerJobsTest.choosePreferred(run.signIn()).open("scheduleService/show");
    }

    @Test
    public void aServiceVisitPushNotifiesWithTheVisitsLinkWhichOpensIt() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            // Away from the app, the push comes as a notification.
            run.main().getEventBus().post(new SessionEndedEvent());
            // The push is delivered by building the messaging service with an intent whose
            // "message" extra holds the JSON payload. create and startCommand then run it.
            Intent push = new Intent(RuntimeEnvironment.getApplication(), MyGMFirebaseMessagingService.class)
                    .putExtra("message", "{\"messageType\":\"SERVICE_VISIT\",\"alert\":\"Your vehicle is ready\","
                            + "\"email\":\"driver\",\"vin\":\"" + AppRun.VIN + "\"}");
            Robolectric.buildService(MyGMFirebaseMessagingService.class, push).create().startCommand(0, 1);
            run.settle();
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Takes the first notification posted; its content intent's saved intent holds the
            // link.
            Notification notification = shadowOf(notifications).getAllNotifications().get(0);
            Intent link = shadowOf(notification.contentIntent).getSavedIntent();
            // The link is the servicevisit/show route with the payload's email and vin as query
            // parameters.
            assertEquals("gemini://servicevisit/show?email=driver&vin=" + AppRun.VIN, link.getDataString());
            // Launching that link must open the service visit fragment.
            assertTrue(run.launch(link).main().getNavigator().getCurrentFragment() instanceof ServiceVisitFragment);
        }
    }

    private static String read(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The "\\A" delimiter matches only at the start of input, so next returns the whole
            // body as one token. An empty body makes next throw.
            return in.useDelimiter("\\A").next();
        }
    }

    /** Posts the form to the stand-in's path, as a web form does. */
    static void post(AppRun run, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(run.server.url() + path).openConnection();
        // setDoOutput makes the request a POST. The form is written as given, so callers encode
        // spaces as %20 themselves.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Integer division maps any code from 200 to 299 to 2, so any 2xx answer passes.
        assertEquals(2, connection.getResponseCode() / 100);
    }

    /** Being serviced at Downtown Chevrolet, with a cabin air filter waiting for approval. */
    private static ServiceVisitResponse visit() {
        ServiceVisitResponse visit = new ServiceVisitResponse();
        // Starts IN_PROGRESS, and reviewed changes it to NEEDS_APPROVAL. Its vehicle uses
        // AppRun.VIN, the same VIN given to addVisit.
        visit.visitTrackingId = 77;
        visit.trackingStatus = new ServiceVisitResponse.TrackingStatus();
        visit.trackingStatus.code = "IN_PROGRESS";
        visit.trackingStatus.message = "Being serviced";
        visit.dealership = new ServiceVisitResponse.Dealership();
        visit.dealership.name = "Downtown Chevrolet";
        visit.dealership.advisorName = "Pat Lee";
        visit.dealership.phone = "3135550100";
        visit.vehicle = new ServiceVisitResponse.Vehicle();
        visit.vehicle.vin = AppRun.VIN;
        visit.vehicle.year = "2017";
        visit.vehicle.make = "Chevrolet";
        visit.vehicle.model = "Bolt EV";
        visit.lineItems = new ServiceVisitResponse.LineItems();
        visit.lineItems.currencyCode = "USD";
        visit.lineItems.lineItems = new ArrayList<>();
        // The single item, id "1" and PENDING at 49.0 USD, is the lineItems.get(0) whose
        // actionState the approval tests assert.
        ServiceVisitResponse.LineItems.Item item = new ServiceVisitResponse.LineItems.Item();
        item.id = "1";
        item.actionState = "PENDING";
        item.description = "Replace cabin air filter";
        item.price = 49.0;
        visit.lineItems.lineItems.add(item);
        return visit;
    }
}
