package unnamed;

/**
 * Posted on the app's bus when the SDK meets a vehicle error; the dialog presenter turns pairing
 * errors into a dialog.
 */
public final class VehicleErrorEvent {
    public final VehicleError error;

    public VehicleErrorEvent(VehicleError error) {
        this.error = error;
    }
}
