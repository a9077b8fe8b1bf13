/*
 * Adapts a location controller to the LocationSource contract and also listens for its results.
 * requestLocation registers this object as the controller's listener. When a location arrives, its
 * latitude and longitude are passed to the reverse-geocode helper. The last location and the
 * enabled state are read straight from the controller.
 */
package unnamed;

import android.location.Location;

public final class LocationSourceImpl implements LocationFinder.LocationListener, LocationSource {
    private final ReverseGeoCodeHelper locationCallback;
    private final LocationController locationProvider;

    public LocationSourceImpl(ReverseGeoCodeHelper locationCallback, LocationController locationProvider) {
        this.locationCallback = locationCallback;
        this.locationProvider = locationProvider;
    }

    public boolean isLocationEnabled() {
        return locationProvider.location.isEnabled();
    }

    public final void requestLocation() {
        locationProvider.setListener(this);
    }

    public final Location getLastLocation() {
        return locationProvider.getLocation();
    }

    public final void noLocationReceived() {
        locationProvider.notifyStarted();
    }

    public final void onLocationReceived(Location input) {
        locationProvider.notifyCancelled();
        locationCallback.reverseGeocode(input.getLatitude(), input.getLongitude());
    }
}
