package unnamed;

/**
 * Kinds of errors the SDK reports about a vehicle while setting up or using the phone as key.
 */
public enum VehicleErrorType {
    /** Pairing could not go on. */
    PAIRING_IN_PROGRESS_ERROR,
    /** The step outside Bluetooth, entering the key the vehicle shows, did not finish in time. */
    OUT_OF_BAND_ERROR,
    /** The vehicle's battery is too low to pair. */
    VOLTAGE_TOO_LOW
}
