package unnamed;

import android.location.Location;

import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.POI;

public final class LocationUtils {

    public static Location createLocation(double lat, double lng) {
        // The provider name is empty and only latitude and longitude are set.
        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /**
     * Extract the first returned address, or 'top-level' address
     * @param poi POI object
     * @return address or null if none given
     */
    public static Address extractAddress(POI poi) {
        Address address = null;

        if (poi != null) {
            if (poi.place != null && poi.place.address != null && poi.place.address.size() > 0) {
                address = poi.place.address.get(0);
            }

            // Falls back to the POI's own address when the place has no address list, an empty
            // one, or a null first entry.
            if (address == null && poi.address != null) {
                address = poi.address;
            }
        }

        return address;
    }
}
