/*
 * Converts a POI into a TbtRouteRequest destination by extracting its Address and copying parts
 * onto the request in steps: house number, city, state, country and postal code; coordinates as
 * strings; then the street line. Each copy step skips when the address or the part it needs is
 * null, leaving those destination fields untouched. The destination type is resolved from the same
 * address after the copies.
 */
package unnamed;

import com.gm.onstar.sdk.request.DestinationType;
import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.POI;

public final class PoiAddressMapper {

    public static TbtRouteRequest toDestination(final POI poi) {
        Address address = LocationUtils.extractAddress(poi);
        TbtRouteRequest destination = new TbtRouteRequest();
        copyAddressFields(address, destination);
        copyCoordinates(address, destination);
        copyStreet(address, destination);
        destination.destinationType = DestinationTypeResolver.toDestinationType(LocationUtils.extractAddress(poi));
        return destination;
    }

    public static boolean hasPlace(final POI poi) {
        return poi.place != null;
    }

    public static void copyAddressFields(final Address address, final DestinationAddress destinationAddress) {
        if (address != null) {
            destinationAddress.streetNo = address.house_number;
            destinationAddress.city = address.city;
            // County is always cleared to null whenever an address is present.
            destinationAddress.county = null;
            destinationAddress.state = address.state;
            destinationAddress.country = address.country;
            destinationAddress.zipCode = address.postal_code;
        }
    }

    public static void copyCoordinates(final Address address, final DestinationAddress destinationAddress) {
        if (hasCoordinates(address)) {
            // String.valueOf writes each double in Java's default form, e.g. 42.5 becomes "42.5".
            destinationAddress.lat = String.valueOf(address.geo_coordinates.latitude);
            destinationAddress.lng = String.valueOf(address.geo_coordinates.longitude);
        }
    }

    public static void copyStreet(final Address address, final DestinationAddress destinationAddress) {
        if (address != null && address.street != null) {
            // An intersection joins the street and cross-street names with " at ", e.g. "Main St
            // at 1st Ave"; every other type keeps only the street name.
            destinationAddress.street = DestinationTypeResolver.toDestinationType(address) == DestinationType.INTERSECTION
                    ? address.street.formatted_name + " at " + address.cross_street.formatted_name
                    : address.street.formatted_name;
        }
    }

    public static boolean hasCoordinates(final Address address) {
        return address != null && address.geo_coordinates != null;
    }
}
