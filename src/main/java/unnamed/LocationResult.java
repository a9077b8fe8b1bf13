package unnamed;

import android.location.Address;

/**
 * What the reverse geocoder found for a position: the address, or why there is none. Posted on
 * the event bus by ReverseGeoCodeService.
 */
public final class LocationResult {
    public final int status;
    public final Address address;

    public LocationResult(int status, Address address) {
        this.status = status;
        this.address = address;
    }

    public final boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public static final class Status {
        public static final int SUCCESS = 0;
        public static final int NETWORK_ERROR = 1;
        public static final int GEOCODE_FAILED = 2;

        private Status() {
        }
    }
}
