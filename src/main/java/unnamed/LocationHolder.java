/*
 * Adapts a LocationController to LocationSource2 and listens for its fixes. startListening
 * registers this object as the controller's listener. A received fix calls notifyCancelled and
 * passes the coordinates to the reverse geocoder; no fix calls notifyStarted.
 */
package unnamed;

import android.location.Location;

public final class LocationHolder implements LocationFinder.LocationListener, LocationSource2 {
    private final ReverseGeoCodeHelper geocoder;
    private final LocationController controller;

    public LocationHolder(final ReverseGeoCodeHelper geocoder, final LocationController controller) {
        this.geocoder = geocoder;
        this.controller = controller;
    }

    @Override
    public final boolean isLocationEnabled() {
        return this.controller.location.isEnabled();
    }

    @Override
    public final void startListening() {
        this.controller.setListener(this);
    }

    @Override
    public final Location getLocation() {
        return this.controller.getLocation();
    }

    @Override
    public final void noLocationReceived() {
        this.controller.notifyStarted();
    }

    /**
     * Only the coordinates go to the geocoder; the Location object itself is not kept here.
     */
    @Override
    public final void onLocationReceived(final Location location) {
        this.controller.notifyCancelled();
        this.geocoder.reverseGeocode(location.getLatitude(), location.getLongitude());
    }
}
