/*
 * Each test feeds cacheSponsoredOffersFragmentLocation Locations built by at and reads its boolean
 * as whether offers should be fetched again. setSponsoredOffers records that a fetch returned a
 * list.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The sponsored offers are fetched again only when the phone moved far enough from where they
 * were fetched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AysDataHelperTest {
    private final AysDataHelper aysDataHelper = new AysDataHelper(null);

    @Test
    public void fetchesAgainOnlyAfterAMoveOfHalfAKilometre() {
        assertTrue(aysDataHelper.cacheSponsoredOffersFragmentLocation(at(42.3300, -83.0500)));
        aysDataHelper.setSponsoredOffers(Collections.<Offer>emptyList());
        // 0.001 degrees of latitude is about 111 m, under half a kilometre, so no new fetch is
        // requested.
        assertFalse(aysDataHelper.cacheSponsoredOffersFragmentLocation(at(42.3310, -83.0500)));
        // 0.01 degrees from the first fetch is about 1.1 km, so a fetch is requested again.
        assertTrue(aysDataHelper.cacheSponsoredOffersFragmentLocation(at(42.3400, -83.0500)));
    }

    @Test
    public void fetchesAgainWhenTheLastFetchBroughtNothing() {
        assertTrue(aysDataHelper.cacheSponsoredOffersFragmentLocation(at(42.3300, -83.0500)));
        // No offers were set after the first call, so the same spot still asks for a fetch.
        assertTrue(aysDataHelper.cacheSponsoredOffersFragmentLocation(at(42.3300, -83.0500)));
        // A null location is expected to give false.
        assertFalse(aysDataHelper.cacheSponsoredOffersFragmentLocation(null));
    }

    private static Location at(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
