/*
 * Contract for checking, requesting and reading the device location.
 */
package unnamed;

import android.location.Location;

public interface LocationSource {
    boolean isLocationEnabled();

    void requestLocation();

    Location getLastLocation();
}
