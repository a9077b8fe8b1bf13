package unnamed;

/**
 * Asks the main screen to open adding a vehicle: the account or garage has no vehicle yet.
 */
public final class AddVehicleEvent {
}
