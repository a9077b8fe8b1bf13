package com.gm.onstar.remote.offers.sdk.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.api.model.preferences.Preferences;
import com.gm.onstar.remote.offers.sdk.client.error.RemoteAPIServiceException;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.GetSubscriberEmailAddressCallback;
import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;
import com.gm.onstar.remote.offers.sdk.response.ServiceErrorResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.AuthRoutes;
import standin.OfferRoutes;
import standin.StandInServer;

/**
 * The offer client finds offers and places near a location through the stand-in offer service,
 * and keeps what each user saves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveAysSdkTest {
    /** Near the fuel station in Detroit; the diner is in Chicago, out of reach. */
    private static final double LAT = 42.33;
    private static final double LNG = -83.05;

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AuthRoutes.addUser(server, "ann@example.com", "secret", "1234");
        AuthRoutes.addUser(server, "bob@example.com", "secret", "1234");
        JsonArray places = new JsonArray();
        places.add(place("p1", "m1", "Fuel Stop Downtown", "fuel", 42.331, -83.046));
        places.add(place("p2", "m1", "Fuel Stop Midtown", "fuel", 42.36, -83.07));
        places.add(place("p3", "m2", "Lakeside Diner", "food", 41.88, -87.63));
        JsonArray offers = new JsonArray();
        offers.add(offer("o1", "m1", "fuel", true));
        offers.add(offer("o2", "m2", "food", false));
        OfferRoutes.setOffersAndPlaces(server, offers, places);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void findsTheOffersNearTheLocationWithTheirNearestPlace() {
        LiveAysSdk sdk = sdkFor(signIn("ann@example.com"));

        List<Offer> offers = sdk.getAllFeaturedOffers(LAT, LNG).toBlocking().first();
        assertEquals(1, offers.size());
        assertEquals("o1", offers.get(0).id);
        assertEquals("p1", offers.get(0).data.nearbyPOI.poiId);

        assertTrue(sdk.getOffersWithCategoryId(LAT, LNG, "food").toBlocking().first().isEmpty());
        List<POI> places = sdk.getClosestPoiForOffer(LAT, LNG, "o1").toBlocking().first();
        assertEquals("p1", places.get(0).id);
        assertEquals("p2", places.get(1).id);
    }

    @Test
    public void keepsTheOffersEachUserSaved() {
        LiveAysSdk ann = sdkFor(signIn("ann@example.com"));
        Preferences preferences = new Preferences();
        preferences.savedOffers.add("o1");
        ann.setUserProfilePreferences(preferences).toBlocking().first();

        UserData annsProfile = ann.getUserProfile().toBlocking().first();
        assertEquals(1, annsProfile.preferences.savedOffers.size());
        assertEquals("o1", annsProfile.preferences.savedOffers.get(0));
        UserData bobsProfile = sdkFor(signIn("bob@example.com")).getUserProfile().toBlocking().first();
        assertTrue(bobsProfile.preferences.savedOffers.isEmpty());
    }

    @Test
    public void aRefusedCallFailsAsAnHttpError() {
        try {
            sdkFor("not-a-token").getOTPData().toBlocking().first();
            fail();
        } catch (RemoteAPIServiceException e) {
            assertEquals(ServiceErrorResponse.ErrorType.httpError, e.getResponse().errorType);
            assertEquals(401, e.getResponse().status);
        }
    }

    private LiveAysSdk sdkFor(final String token) {
        return new LiveAysSdk(new ServiceProvider() {
            @Override
            public String getBaseUrl() {
                return server.url();
            }
        }, new AccountDetailsProvider() {
            @Override
            public void getSubscriberEmailAddress(GetSubscriberEmailAddressCallback callback) {
                callback.onError();
            }

            @Override
            public String getAccessToken() {
                return token;
            }

            @Override
            public String getDeviceId() {
                return "device-1";
            }

            @Override
            public String getAppVersion() {
                return "1.0";
            }
        });
    }

    private String signIn(String username) {
        try {
            String body = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/v1/oauth/token")
                    .post(new FormEncodingBuilder().add("grant_type", "password").add("username", username)
                            .add("password", "secret").build()).build()).execute().body().string();
            return new JsonParser().parse(body).getAsJsonObject().get("access_token").getAsString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject place(String id, String merchantId, String name, String categoryId, double lat, double lng) {
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("merchantId", merchantId);
        place.addProperty("name", name);
        place.addProperty("categoryId", categoryId);
        place.addProperty("latitude", lat);
        place.addProperty("longitude", lng);
        return place;
    }

    private static JsonObject offer(String id, String merchantId, String categoryId, boolean featured) {
        JsonObject data = new JsonObject();
        data.addProperty("title", "Offer " + id);
        data.addProperty("merchantId", merchantId);
        data.addProperty("categoryId", categoryId);
        JsonObject offer = new JsonObject();
        offer.addProperty("id", id);
        offer.addProperty("featured", featured);
        offer.add("data", data);
        return offer;
    }
}
