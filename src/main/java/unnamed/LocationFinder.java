package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds where the phone is for screens that search near the user: the freshest fix the location
 * providers know, then the fixes they report while updates are on. When no fix can be had, the
 * position of the account's country stands in, where the device's geocoder knows it.
 */
public class LocationFinder {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /**
     * Told of each fix, or that none could be had.
     */
    public interface LocationListener {
        void onLocationReceived(Location location);

        void noLocationReceived();
    }

    /** Receives the fixes; set it before requestUpdates. */
    public LocationListener listener;

    private final Context context;
    private final LocationManager locationManager;
    private String countryCode;
    private boolean continuous;
    private final android.location.LocationListener updates = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationFinder(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Whether any location provider is on. */
    public boolean isEnabled() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /** The country (ISO code) whose position stands in when no fix can be had. */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The freshest fix any provider knows, else the position of the given country, else null.
     */
    public Location lastKnown(String country) {
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best != null ? best : countryPosition(country);
    }

    /**
     * Tells the listener the freshest known fix at once, then each new fix; with continuous false
     * updates stop after the first fix. With no provider on and nothing known, the country's
     * position is given, or noLocationReceived when there is none.
     */
    public void requestUpdates(boolean continuous) {
        this.continuous = continuous;
        Location known = lastKnown(null);
        boolean requested = false;
        if (known == null || continuous) {
            for (String provider : PROVIDERS) {
                try {
                    if (locationManager.isProviderEnabled(provider)) {
                        locationManager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
                        requested = true;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // Not allowed or no such provider: try the next one.
                }
            }
        }
        if (known == null && !requested) {
            known = countryPosition(countryCode);
        }
        if (known != null) {
            deliver(known);
        } else if (!requested && listener != null) {
            listener.noLocationReceived();
        }
    }

    /** Stops the updates. */
    public void reset() {
        locationManager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        if (!continuous) {
            reset();
        }
        if (listener != null) {
            listener.onLocationReceived(location);
        }
    }

    private Location countryPosition(String country) {
        if (country == null || country.isEmpty() || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(new Locale("", country).getDisplayCountry(Locale.US), 1);
            if (found == null || found.isEmpty() || !found.get(0).hasLatitude()) {
                return null;
            }
            Location location = new Location("country");
            location.setLatitude(found.get(0).getLatitude());
            location.setLongitude(found.get(0).getLongitude());
            return location;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
