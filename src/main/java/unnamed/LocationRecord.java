/*
 * Event record carrying an optional location, built with the third flag true.
 */
package unnamed;

import android.location.Location;

public final class LocationRecord extends CommandRequest2
{
    public Location location;

    public LocationRecord(long id, boolean complete)
    {
        super(id, complete, true);
    }
}
