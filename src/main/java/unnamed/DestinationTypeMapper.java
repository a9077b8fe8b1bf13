/*
 * Picks a destination type from how specific an address is: a house number wins, then street plus
 * cross street, and everything else, including null, becomes city center.
 */
package unnamed;

import com.gm.onstar.sdk.request.DestinationType;
import com.gm.onstar.fenvovel.pojo.Address;

public final class DestinationTypeMapper {

    public static DestinationType toDestinationType(final Address address) {
        if (address == null) {
            return DestinationType.CITY_CENTER;
        }

        if (address.house_number != null) {
            return DestinationType.ST_ADDR;
        }

        if (address.street != null && address.cross_street != null) {
            return DestinationType.INTERSECTION;
        }

        return DestinationType.CITY_CENTER;
    }
}
