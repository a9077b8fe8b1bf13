package unnamed;

import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.sdk.request.DestinationType;

/**
 * Tells what kind of destination an address is: an intersection when it names a cross street, a
 * street address when it names a street, else a city centre.
 */
public final class DestinationTypeResolver {
    private DestinationTypeResolver() {
    }

    public static DestinationType toDestinationType(Address address) {
        if (address != null && address.street != null && address.cross_street != null) {
            return DestinationType.INTERSECTION;
        }
        if (address != null && address.street != null) {
            return DestinationType.ST_ADDR;
        }
        return DestinationType.CITY_CENTER;
    }
}
