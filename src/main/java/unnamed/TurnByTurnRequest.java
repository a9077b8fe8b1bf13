/*
 * Nested body for a turn-by-turn command. tbtDestination holds a location, with lat and longitude
 * as strings, and additional info, with the destination type as a string and a street-level
 * address. Fields left null stay null, because nothing here fills defaults.
 */
package unnamed;

/**
 * The body of a turn-by-turn route command: the destination's location, type and address.
 */
public class TurnByTurnRequest {
    public TbtDestination tbtDestination;

    public static class TbtDestination {
        public TbtLocation destinationLocation;
        public TbtAdditionalInfo additionalDestinationInfo;
    }

    public static class TbtLocation {
        public String lat;
        public String longitude;
    }

    public static class TbtAdditionalInfo {
        public String destinationType;
        public TbtAddress destinationAddress;
    }

    public static class TbtAddress {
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
