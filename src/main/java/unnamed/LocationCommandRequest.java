/*
 * Progress event for the location command that also carries the last known position.
 */
package unnamed;

import android.location.Location;

public final class LocationCommandRequest extends CommandRequest2 {
    public Location location;

    public LocationCommandRequest(long requestId, boolean forceRefresh) {
        super(requestId, forceRefresh, false);
    }
}
