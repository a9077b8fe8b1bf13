/*
 * Defines the nested shape of a navigation destination command. A NavDestination holds a location
 * and extra info. The location is a latitude and longitude kept as strings. The extra info is an
 * address, a name and a phone number. All fields are public and plain; nothing here fills or
 * checks them.
 */
package unnamed;

/**
 * The body of a navigation destination command: the destination's location, address, name and
 * phone number.
 */
public class NavDestinationRequest {
    public NavDestination navDestination;

    public static class NavDestination {
        public NavLocation destinationLocation;
        public NavAdditionalInfo additionalDestinationInfo;
    }

    public static class NavLocation {
        /**
         * Coordinates are strings, so their number format is whatever the code filling them
         * writes.
         */
        public String lat;
        public String longitude;
    }

    public static class NavAdditionalInfo {
        public NavAddress destinationAddress;
        public String name;
        public String phoneNumber;
    }

    public static class NavAddress {
        public String streetNo;
        public String street;
        public String streetPrefix;
        public String streetType;
        public String streetSuffix;
        public String city;
        public String county;
        public String state;
        public String province;
        public String country;
        public String zipCode;
        public String crossStreet;
    }
}
