/*
 * Exercises the offers screens end to end. entitled starts the app and gives the user scopes that
 * include commerce. It loads one featured fuel offer and one place of the same merchant on the
 * server through OfferRoutes, grants fine location and feeds a GPS fix near that place. Each test
 * then signs in, reaches a screen by route or card, taps by visible text or name, and asserts on
 * screen text or on the navigator's current fragment. The two alert tests first post a
 * BleStateEvent with false, then look for the offer on the dashboard.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.gm.gemini.AppRun;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AuthRoutes;
import unnamed.BleStateEvent;
import unnamed.GarageFragment;
import unnamed.LogonFragment;
import standin.OfferRoutes;

/**
 * The offers plugin's jobs, run from the app's start against the stand-in offer service: a fuel
 * offer redeemed at a station near the phone in Detroit.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersJobsTest {

    @Test
    public void offersHomeShowsTheFeaturedOffersNearby() throws Exception {
        try (AppRun run = entitled()) {
            // Every test that opens atyourservice/show taps Allow before reading or tapping
            // anything else on the screen.
            run.signIn().open("atyourservice/show").tap("Allow");
            // Both the featured offer's title and the merchants section must show on the home
            // screen.
            assertTrue(run.text(), run.text().contains("Ten cents off a gallon") && run.text().contains("Featured merchants"));
        }
    }

    @Test
    public void offersCardOpensTheOffers() throws Exception {
        try (AppRun run = entitled()) {
            // Reaches offers through the dashboard card labelled Offers, not by route.
            run.signIn().tap("Offers");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof AtYourServiceFragment);
        }
    }

    @Test
    public void sponsoredOffersListTheOffersNearby() throws Exception {
        try (AppRun run = entitled()) {
            // Goes from the home screen to the full sponsored list and checks both the fragment
            // and that the offer is listed there.
            run.signIn().open("atyourservice/show").tap("Allow").tap("featured_offers_see_all_button");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof SponsoredOffersFragment);
            assertTrue(run.text(), run.text().contains("Ten cents off a gallon"));
        }
    }

    @Test
    public void offerDetailIsEmailed() throws Exception {
        try (AppRun run = entitled()) {
            // After the offer is tapped, OK dismisses a prompt before the detail is read. The
            // place name showing there ties the offer to its location.
            run.signIn().open("atyourservice/show").tap("Allow").tap("Ten cents off a gallon").tap("OK");
            assertTrue(run.text(), run.text().contains("Fuel Stop Downtown"));
            run.tap("E-mail this offer");
            // The address is typed into the named field and sent. The same address must then show
            // on screen.
            run.tap("email_offer_address=ann@example.com").tap("Send");
            assertTrue(run.text(), run.text().contains("ann@example.com"));
        }
    }

    @Test
    public void savedOfferIsListed() throws Exception {
        try (AppRun run = entitled()) {
            run.signIn().open("atyourservice/show").tap("Allow").tap("Ten cents off a gallon").tap("OK");
            // Saves from the detail, then opens the saved-offers route directly to see the offer
            // there.
            run.tap("Save offer").open("atyourservice/showSavedOffers");
            assertTrue(run.text(), run.text().contains("Ten cents off a gallon"));
        }
    }

    @Test
    public void categoryShowsItsOffersAndLocations() throws Exception {
        try (AppRun run = entitled()) {
            // The Fuel category must list both its offer heading and the merchant's place.
            run.signIn().open("atyourservice/show").tap("Allow").tap("Fuel");
            assertTrue(run.text(), run.text().contains("Fuel offers") && run.text().contains("Fuel Stop Downtown"));
        }
    }

    @Test
    public void merchantsAreListed() throws Exception {
        try (AppRun run = entitled()) {
            run.signIn().open("atyourservice/show").tap("Allow").open("atyourservice/showSponsoredMerchants");
            assertTrue(run.text(), run.text().contains("Featured merchants") && run.text().contains("Fuel Stop"));
        }
    }

    @Test
    public void favouriteLocationIsListed() throws Exception {
        try (AppRun run = entitled()) {
            // The place is reached through its category, and it is added to favourites before the
            // favourites route is opened.
            run.signIn().open("atyourservice/show").tap("Allow").tap("Fuel").tap("Fuel Stop Downtown");
            run.tap("Add to favorites").open("atyourservice/showFavouriteLocations");
            assertTrue(run.text(), run.text().contains("Fuel Stop Downtown"));
        }
    }

    @Test
    public void settingsShowTheAlertChoice() throws Exception {
        try (AppRun run = entitled()) {
            run.signIn().open("atyourservice/show").tap("Allow").tap("Settings");
            // Only checks that the alert choice is offered, not its state.
            assertTrue(run.text(), run.text().contains("Show offer alerts on the dashboard"));
        }
    }

    @Test
    public void offerAlertCardOpensItsOffer() throws Exception {
        try (AppRun run = entitled()) {
            // The phone's session with the vehicle ends: the driver has parked.
            run.signIn().main().getEventBus().post(new BleStateEvent(false, "car"));
            // settle lets the app handle the event before the dashboard is opened.
            run.settle();
            // Another screen is opened before the dashboard. closeNotices clears dialogs in front
            // of the alert before its offer title is tapped.
            run.open("assistance/show").open("dashboard/show").closeNotices().tap("Ten cents off a gallon");
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof OfferDetailFragment);
            // The message argument is evaluated first, so closeNotices runs before the text is
            // checked.
            assertTrue(run.closeNotices().text(), run.text().contains("Fuel Stop"));
        }
    }

    @Test
    public void offerAlertLeftWhileLoadingOpensItsOfferOnReturn() throws Exception {
        try (AppRun run = entitled()) {
            run.signIn().main().getEventBus().post(new BleStateEvent(false, "car"));
            run.settle();
            run.open("assistance/show").open("dashboard/show").closeNotices();
            // The user taps the alert and leaves the app while its offer is loading.
            View card = run.find("Ten cents off a gallon");
            // find returns the view holding the text. The loop climbs its parents to the first one
            // with a click listener, the card, and clicks it directly.
            while (!card.hasOnClickListeners()) {
                card = (View) card.getParent();
            }
            card.performClick();
            // The app is left and resumed while the offer loads. The detail must still become the
            // current fragment.
            run.leaveAndReturn();
            assertTrue(run.main().getNavigator().getCurrentFragment() instanceof OfferDetailFragment);
        }
    }

    /** The stand-in user's plan holds offers, the phone lets the app know where it is. */
    static AppRun entitled() throws Exception {
        AppRun run = AppRun.start();
        // Scopes are set on the server before any test signs in. "commerce" among them is what
        // these offer tests rely on.
        AuthRoutes.setScopes(run.server, "driver", "onstar gmoc commerce");
        JsonArray places = new JsonArray();
        // The single place is 0.001 degrees north and 0.004 degrees east of the phone's fix at
        // 42.33,-83.05.
        places.add(place("p1", "Fuel Stop Downtown", 42.331, -83.046));
        JsonArray offers = new JsonArray();
        JsonObject data = new JsonObject();
        data.addProperty("title", "Ten cents off a gallon");
        data.addProperty("description", "Save on every fill-up this month.");
        // merchantId m1 and categoryId fuel match the place's, so the category and merchant
        // screens list the offer and the place together.
        data.addProperty("merchantId", "m1");
        data.addProperty("merchantName", "Fuel Stop");
        data.addProperty("categoryId", "fuel");
        JsonObject offer = new JsonObject();
        offer.addProperty("id", "o1");
        // Marked as featured, so the home screen's featured list shows it.
        offer.addProperty("featured", true);
        offer.add("data", data);
        offers.add(offer);
        OfferRoutes.setOffersAndPlaces(run.server, offers, places);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(42.33);
        here.setLongitude(-83.05);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // simulateLocation both sets the last known location and sends the fix to registered
        // listeners.
        shadowOf(locationManager).simulateLocation(here);
        return run;
    }

    /**
     * Every place gets merchant m1, category fuel and the same address, so only id, name and
     * position vary.
     */
    private static JsonObject place(String id, String name, double lat, double lng) {
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("merchantId", "m1");
        place.addProperty("merchantName", "Fuel Stop");
        place.addProperty("name", name);
        place.addProperty("categoryId", "fuel");
        place.addProperty("categoryName", "Fuel");
        place.addProperty("address", "1 Main St");
        place.addProperty("city", "Detroit");
        place.addProperty("latitude", lat);
        place.addProperty("longitude", lng);
        return place;
    }
}
