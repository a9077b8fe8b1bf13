package unnamed;

/**
 * Gives the dashboard the most important smart alert of the selected vehicle; sign-out clears
 * them through activeVehicleSource.
 */
public final class SmartAlertController {
    final ActiveVehicleSource activeVehicleSource;

    public SmartAlertController(ActiveVehicleSource activeVehicleSource) {
        this.activeVehicleSource = activeVehicleSource;
    }

    public final SmartAlert getActiveAlert() {
        return activeVehicleSource.getActiveVehicle();
    }
}
