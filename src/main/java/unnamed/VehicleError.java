package unnamed;

/**
 * An error the SDK reports about a vehicle: what went wrong and its kind.
 */
public class VehicleError {
    public final String message;
    public final VehicleErrorType type;

    public VehicleError(String message, VehicleErrorType type) {
        this.message = message;
        this.type = type;
    }
}
