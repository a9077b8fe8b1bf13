package unnamed;

/**
 * Checks on vehicles the SDK is given.
 */
public final class VehicleChecks {

    private VehicleChecks() {
    }

    /**
     * A vehicle can be paired with when it has an SMRF id and a module address.
     */
    public static boolean isValid(SmrfVehicle vehicle) {
        return vehicle != null && !UrlUtils.isNullOrEmpty(vehicle.smrfId) && !UrlUtils.isNullOrEmpty(vehicle.deviceAddress);
    }
}
