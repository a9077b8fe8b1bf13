package unnamed;

/**
 * Asks the main screen to open the garage: no vehicle is selected.
 */
public final class VehicleEvent {
}
