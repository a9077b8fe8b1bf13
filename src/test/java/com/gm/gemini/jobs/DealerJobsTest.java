/*
 * Checks dealer search and the preferred dealer end to end. start() loads three dealers into the
 * run's server, two with Detroit postal codes and one in Lansing. Each test signs in, then
 * searches by postal code or by the phone's position, or sets the 222222 dealer as preferred and
 * checks where it shows. The search type is picked by its radio button through check().
 * choosePreferred chains the postal search with the preferred-dealer taps so several tests can
 * reuse it.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.gm.gemini.AppRun;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.model.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.DealerRoutes;

/**
 * The dealer jobs, run from the app's start against the stand-in dealer services: two Detroit
 * dealers and one in Lansing.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerJobsTest {

    @Test
    public void postalSearchListsTheDealersOfThatArea() throws Exception {
        try (AppRun run = start()) {
            // 48207 is the second dealer's postal code, and the search must list that dealer by
            // name.
            check(run.signIn().open("dealer-locate/show"), "Postal code").tap("searchEditText=48207").tap("Search");
            assertTrue(run.text(), run.text().contains("Riverside Chevrolet"));
        }
    }

    @Test
    @Config(shadows = UsGeocoder.class)
    public void nearestSearchListsTheDealersAroundThePhone() throws Exception {
        try (AppRun run = start()) {
            // Fine location is granted and GPS gets a last known fix, both before the nearest
            // search runs.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            // 42.34, -83.03 lies within about 0.02 degrees of both Detroit dealers (42.331,
            // -83.046 and 42.345, -83.020). It is about 0.4 degrees of latitude and 1.5 of
            // longitude from the Lansing dealer (42.732, -84.555), which must not be listed.
            here.setLatitude(42.34);
            here.setLongitude(-83.03);
            here.setTime(System.currentTimeMillis());
            ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE));
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            check(run.signIn().open("dealer-locate/show"), "Nearest");
            assertTrue(run.text(), run.awaitText("Riverside Chevrolet"));
            assertFalse(run.text(), run.text().contains("Capital Chevrolet"));
        }
    }

    @Test
    public void aDealerSetAsPreferredIsStoredAndShownOnItsCard() throws Exception {
        try (AppRun run = start()) {
            choosePreferred(run.signIn());
            // Back, settle and close notices, so the card text is read from the screen behind the
            // dealer pages.
            run.main().getNavigator().handleBackPressed();
            run.settle();
            run.closeNotices();
            assertTrue(run.text(), run.text().contains("Preferred dealer\nRiverside Chevrolet"));
        }
    }

    @Test
    public void theAccountsPreferredDealerShowsAfterSignIn() throws Exception {
        try (AppRun run = start()) {
            // Stored on the account of "driver" (the stand-in's user id) before this phone signs in.
            ServiceJobsTest.post(run, "/ownercenter/preferreddealers/" + Math.abs("driver".hashCode()), "bac=222222");
            run.signIn();
            assertTrue(run.text(), run.awaitText("Preferred dealer\nRiverside Chevrolet"));
        }
    }

    @Test
    public void preferredDealerDetailsShowItsAddressAndActions() throws Exception {
        try (AppRun run = start()) {
            choosePreferred(run.signIn()).open("preferredDealer/show");
            // Text runs are joined by newlines, so the name, the Address label and the postal code
            // with city and state must appear in this order.
            assertTrue(run.text(), run.text().contains("Riverside Chevrolet\nAddress\n48207 Detroit MI"));
            assertTrue(run.text(), run.text().contains("Schedule service\nFind another dealer"));
        }
    }

    /** Finds Riverside Chevrolet by its postal code and sets it as the preferred dealer. */
    static AppRun choosePreferred(AppRun run) {
        // Runs the same postal search as the first test, opens the dealer and sets it as
        // preferred, then returns the run for chaining.
        return check(run.open("dealer-locate/show"), "Postal code").tap("searchEditText=48207").tap("Search")
                .tap("Riverside Chevrolet").tap("Set as preferred dealer");
    }

    /** Checks the radio button with this label. */
    static AppRun check(AppRun run, String label) {
        // Clicks the view found by its label, then settles so the change lands before the caller
        // goes on.
        run.find(label).performClick();
        run.settle();
        return run;
    }

    /** The phone's geocoder: every position lies in the US. */
    @Implements(Geocoder.class)
    public static class UsGeocoder {
        @Implementation
        protected List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            android.location.Address address = new android.location.Address(Locale.US);
            address.setCountryCode("US");
            return Collections.singletonList(address);
        }
    }

    /** The stand-in knows three dealers. */
    static AppRun start() throws Exception {
        AppRun run = AppRun.start();
        // The dealers are set right after the start, before any test signs in or searches.
        DealerRoutes.setDealers(run.server, Arrays.asList(
                dealer("111111", "Downtown Chevrolet", "Detroit", "48226", 42.331, -83.046),
                dealer("222222", "Riverside Chevrolet", "Detroit", "48207", 42.345, -83.020),
                dealer("333333", "Capital Chevrolet", "Lansing", "48933", 42.732, -84.555)));
        return run;
    }

    private static Dealer dealer(String bac, String name, String city, String postalCode, double latitude,
            double longitude) {
        // id and bac get the same value, and every dealer is in MI, US with one shared phone
        // number.
        Dealer dealer = new Dealer();
        dealer.id = bac;
        dealer.bac = bac;
        dealer.dealerName = name;
        dealer.geolocation = new Dealer.Geolocation();
        dealer.geolocation.latitude = latitude;
        dealer.geolocation.longitude = longitude;
        dealer.address = new Address();
        dealer.address.cityName = city;
        dealer.address.countrySubdivisionCode = "MI";
        dealer.address.postalCode = postalCode;
        dealer.address.countryCode = "US";
        dealer.generalContact = new Dealer.GeneralContact();
        dealer.generalContact.phone1 = "3135550100";
        return dealer;
    }
}
