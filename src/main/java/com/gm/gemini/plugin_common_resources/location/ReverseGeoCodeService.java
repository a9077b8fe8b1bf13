package com.gm.gemini.plugin_common_resources.location;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Address;

import java.io.IOException;
import java.util.List;

import unnamed.GeocoderHolder;
import unnamed.LocationResult;

/**
 * Looks up the address of a position in the background and posts the outcome as a
 * LocationResult on the event bus: the address, GEOCODE_FAILED when there is none, or
 * NETWORK_ERROR when the geocoder cannot be reached.
 */
public final class ReverseGeoCodeService extends IntentService {
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";

    /**
     * Fills each service with its geocoder; set by DealerLocatorPlugin when the app starts.
     */
    public static Injector injector;

    public GeocoderHolder geocoderHolder;

    public ReverseGeoCodeService() {
        super("ReverseGeoCodeService");
    }

    public static void start(Context context, double latitude, double longitude) {
        context.startService(new Intent(context, ReverseGeoCodeService.class)
                .putExtra(EXTRA_LATITUDE, latitude)
                .putExtra(EXTRA_LONGITUDE, longitude));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        injector.inject(this);
        LocationResult result;
        try {
            List<Address> addresses = geocoderHolder.geocoder.getFromLocation(
                    intent.getDoubleExtra(EXTRA_LATITUDE, 0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0), 1);
            result = addresses == null || addresses.isEmpty()
                    ? new LocationResult(LocationResult.Status.GEOCODE_FAILED, null)
                    : new LocationResult(LocationResult.Status.SUCCESS, addresses.get(0));
        } catch (IOException e) {
            result = new LocationResult(LocationResult.Status.NETWORK_ERROR, null);
        }
        geocoderHolder.provider.post(result);
    }

    public interface Injector {
        void inject(ReverseGeoCodeService service);
    }
}
