/*
 * Drives the navigation, place search, parking and send-to-vehicle screens end to end under
 * Robolectric, signing in through AppRun against the server held in run.server. The helpers build
 * state in a fixed order: signedIn grants fine location, signs in, picks the vehicle and closes up
 * to three dashboard dialogs. searched then puts places on the server through NavRoutes, opens the
 * map screen, searches and opens the results list. animated idles the main looper so sliding views
 * finish. Tests that wait on background work poll in bounded loops of idling and sleeping before
 * they assert.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.activeandroid.query.Select;
import com.gm.gemini.AppRun;
import com.gm.gemini.data.model.PersistedTripPlan;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;
import com.gm.plugin.parking.util.TimerAlarmReceiver;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import standin.NavRoutes;
import standin.VehicleRoutes;
import unnamed.CommandExtra;
import unnamed.ParkingPlugin;
import unnamed.UriLoadFragment;
import unnamed.VehicleDataService;
import unnamed.VehicleServiceLauncher;

/**
 * Jobs of navigation, points of interest, send to car and parking, run from the app's start
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NavParkingJobsTest {
    /**
     * One shared Gson parses the hand-written JSON in place and in the connector test; Gson's
     * default lenient reading accepts their single quotes and unquoted keys.
     */
    private static final Gson GSON = new Gson();

    private static POI place(String id, String name, String category, double latitude, double longitude) {
        // Values are spliced straight into the JSON text, so id, name and category must not
        // contain a single quote. The category name follows its id: "771" gives "Charging station"
        // and any other id gives "Cafe". For example, place("p3", ..., "771", 42.33, -83.05) is a
        // charging station at latitude 42.33, longitude -83.05. Every place gets the same phone
        // number and formatted address.
        return GSON.fromJson("{id:'" + id + "',type:'place',place:{name:'" + name + "',category:[{id:'" + category
                + "',name:'" + (category.equals("771") ? "Charging station" : "Cafe") + "'}],phone:[{name:'main',value:'3135550100'}],address:[{formatted_address:'1 Main St, Detroit, MI',"
                + "geo_coordinates:{latitude:" + latitude + ",longitude:" + longitude + "}}]}}", POI.class);
    }

    /** Signs in (the user has let the app use the phone's location) and selects the vehicle. */
    private static AppRun signedIn() throws Exception {
        // Granted before the app starts, so any location permission check made during sign-in
        // already sees the permission as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun run = AppRun.start().signIn();
        // Waits up to ten seconds, settling the app on each pass, until a Select button or an
        // Account entry is found. When the deadline passes it carries on without failing.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && run.find("Select") == null && run.find("Account") == null; ) {
            run.settle();
        }
        // When no Select button is present nothing is tapped, so the helper also works when no
        // vehicle picker is shown.
        if (run.find("Select") != null) {
            run.tap("Select");
        }
        // Notices the dashboard shows once (e.g. about service visits) are read and closed.
        for (int i = 0; i < 3 && AppRun.topDialog() != null && run.find("OK") != null; i++) {
            // At most three dialogs are closed, and only while a dialog is on top and shows OK, so
            // a dialog that stays open after OK cannot keep the loop going.
            run.tap("OK");
        }
        return run;
    }

    /** Lets the screen's animations (the results drawer slides in 250 ms) run to their end. */
    private static AppRun animated(AppRun run) {
        // One second of main-looper time covers the 250 ms slide with room to spare. settle then
        // handles whatever the finished animations posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        run.settle();
        return run;
    }

    /** Searches the map screen for the query among the places (two coffee shops unless given). */
    private static AppRun searched(String query, POI... places) throws Exception {
        AppRun run = signedIn();
        // The places are set on the server before the query is typed, so the search is answered
        // from them. With no places given, two coffee shops at 42.33,-83.05 and 42.40,-83.10 are
        // used; phoneNavigationOpensTheMapApp expects the first shop's coordinates.
        NavRoutes.setPlaces(run.server, places.length > 0 ? Arrays.asList(places) : Arrays.asList(
                place("p1", "Corner Coffee", "100", 42.33, -83.05), place("p2", "Harbor Coffee", "100", 42.40, -83.10)));
        // The query goes in as "searchView=" + query, the same name=value form the other tests use
        // for fields. The results drawer is animated in before callers read it.
        return animated(run.open("navigation/show").tap("searchView=" + query).tap("listResultsButton"));
    }

    @Test
    public void searchShowsPlacesFound() throws Exception {
        try (AppRun run = searched("coffee")) {
            assertTrue(run.text().contains("Corner Coffee") && run.text().contains("Harbor Coffee"));
        }
    }

    @Test
    public void tappedSuggestionIsSearched() throws Exception {
        try (AppRun run = signedIn()) {
            NavRoutes.setPlaces(run.server, Collections.singletonList(place("p1", "Corner Coffee", "100", 42.33, -83.05)));
            // The user taps the search field and types.
            android.widget.AutoCompleteTextView field = AppRun.find(run.open("navigation/show").root(), android.widget.AutoCompleteTextView.class);
            // Focus comes before setText so the change happens in a focused field, as it would
            // when the user types.
            field.requestFocus();
            field.setText("corner");
            // Waits for the suggestion built from the single place on the server; on failure the
            // message is the current screen text.
            assertTrue(run.text(), run.awaitText("Corner Coffee"));
            animated(run.tap("Corner Coffee").tap("listResultsButton"));
            // A result_send button being present shows that tapping the suggestion ran a search
            // and listed its result.
            assertTrue(run.text(), run.find("result_send") != null);
        }
    }

    @Test
    public void poiDetailShowsChargingConnectors() throws Exception {
        try (AppRun run = searched("charge", place("p3", "Main St Chargers", "771", 42.33, -83.05),
                place("p4", "Harbor Chargers", "771", 42.40, -83.10))) {
            // The details are keyed by "p3", the first result's id, and are registered after the
            // search but before the result's button is clicked.
            NavRoutes.setDetails(run.server, Collections.singletonMap("p3", GSON.fromJson("{results:[{id:'p3',facets:{ev_connectors:"
                    + "{connectors:[{connector_type:{name:'CCS1'},customer_connector_name:'SAE Combo',connector_number:2,charge_level:'DCFC'}]}}}]}", PoiDetailResponse.class)));
            run.find("result_send").performClick();
            run.settle();
            // The raw connector type CCS1 must appear as "CCS Combo 1", so this checks the app's
            // naming of connectors, not the raw value.
            assertTrue(run.text(), run.text().contains("Main St Chargers") && run.text().contains("CCS Combo 1"));
        }
    }

    @Test
    public void phoneNavigationOpensTheMapApp() throws Exception {
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        // A made-up map activity that handles ACTION_VIEW for geo URIs is registered, so the phone
        // navigation choice has an activity to resolve to.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        try (AppRun run = searched("coffee")) {
            run.find("result_send").performClick();
            run.settle();
            run.find("Navigate with Phone").performClick();
            // getNextStartedActivity returns the intent the activity started. Its geo URI must
            // begin with the first place's 42.33,-83.05.
            Intent started = shadowOf(run.activity).getNextStartedActivity();
            assertTrue(String.valueOf(started), started.getData().toString().startsWith("geo:0,0?q=42.33,-83.05"));
        }
    }

    @Test
    public void upsellOpensTheNavigationPlans() throws Exception {
        // The route opens the upsell screen directly. The button must leave a UriLoadFragment as
        // the navigator's current fragment.
        try (AppRun run = signedIn().open("navigation/showUpsell").tap("See Navigation Plans")) {
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof UriLoadFragment);
        }
    }

    @Test
    public void parkingSpotIsSavedWithItsNote() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(42.33);
        here.setLongitude(-83.05);
        // A fresh GPS fix at 42.33,-83.05 with the current time is made the last known location,
        // with the provider enabled.
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        try (AppRun run = signedIn().open("parking/show").tap("Save Parking Spot")) {
            run.tap("Continue");
            run.tap("parking_note=Level 3, row B");
            // Reopening parking/show and finding both the Update label and the note shows that the
            // spot and its note were kept.
            run.open("parking/show");
            assertTrue(run.text(), run.text().contains("Update Parking Spot") && run.text().contains("Level 3, row B"));
        }
    }

    @Test
    public void meterAlarmShowsItsDialogOverTheApp() throws Exception {
        try (AppRun run = signedIn().open("parking/show")) {
            // The receiver is called directly with the activity as context, as if the meter alarm
            // had fired, with no real alarm scheduled.
            new TimerAlarmReceiver().onReceive(run.activity, new Intent(run.activity, TimerAlarmReceiver.class));
            run.settle();
            assertTrue(run.text(), run.text().contains("The parking meter has run out."));
        }
    }

    @Test
    public void tripPlanIsPlannedAndStored() throws Exception {
        try (AppRun run = signedIn()) {
            // The vehicle's reported latitude and longitude are put on the server before the plan
            // is requested.
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "LOCATION", "LATITUDE", "42.33");
            VehicleRoutes.setDiagnostic(run.server, AppRun.VIN, "LOCATION", "LONGITUDE", "-83.05");
            Location chicago = new Location("search");
            chicago.setLatitude(41.88);
            chicago.setLongitude(-87.63);
            // The plan is requested through the plugin's launcher, with 41.88,-87.63 passed under
            // SEARCH_LOCATION's name, without using any screen.
            VehicleServiceLauncher launcher = ParkingPlugin.component.vehicleServiceHelper();
            Intent plan = launcher.createIntent(MyGMVehicleService.VehicleAction.CREATE_TRIP_PLAN);
            plan.putExtra(CommandExtra.SEARCH_LOCATION.name(), chicago);
            launcher.startService(plan);
            PersistedTripPlan stored = null;
            // The command service polls the command's result a few seconds after it was accepted.
            for (int i = 0; i < 30 && stored == null; i++) {
                // Each pass advances the looper one second and sleeps half a second. Thirty passes
                // give about 30 seconds of looper time and 15 of wall time.
                animated(run);
                Thread.sleep(500);
                // executeSingle reads one PersistedTripPlan row; the loop stops as soon as one
                // exists.
                stored = new Select().from(PersistedTripPlan.class).executeSingle();
            }
            // The stored end point's latitude is compared as the string "41.88", the latitude of
            // the location passed in.
            assertEquals("41.88", stored.getEndPoint().getLat());
        }
    }

    @Test
    public void destinationIsSentToTheCar() throws Exception {
        try (AppRun run = searched("coffee")) {
            run.find("result_send").performClick();
            run.settle();
            run.tap("Send to Vehicle Navigation");
            VehicleDataService store = ParkingPlugin.component.getDataSource();
            VehicleRequest request = null;
            // Polls until there is a request and its state is SUCCEEDED, within the same 30-pass
            // bound as the trip plan wait.
            for (int i = 0; i < 30 && (request == null || request.getRequestState() != VehicleRequestState.SUCCEEDED); i++) {
                animated(run);
                Thread.sleep(500);
                // Each pass asks the data source about sendNavDestination for the current vehicle
                // and checks the state of the request it returns.
                request = store.requestVehicleCommand(store.getCurrentVehicle(), VehicleCommand.sendNavDestination);
            }
            assertEquals(VehicleRequestState.SUCCEEDED, request.getRequestState());
        }
    }
}
