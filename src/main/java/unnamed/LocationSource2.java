/*
 * Location access used by the presenter: an enabled check, a listening start and the current fix.
 */
package unnamed;

import android.location.Location;

public interface LocationSource2 {

    boolean isLocationEnabled();

    void startListening();

    Location getLocation();
}
