package unnamed;

/**
 * Whether hands-free calling needs an upgrade first: the selected vehicle takes no OnStar
 * commands, so it has no OnStar service to add calling minutes to. The card then offers the
 * upgrade and the calling plan's details are not shown.
 */
public final class StateSource {
    private final VehicleServiceBase onStarVehicle;

    public StateSource(VehicleServiceBase onStarVehicle) {
        this.onStarVehicle = onStarVehicle;
    }

    public final boolean isUpgradeRequired() {
        return !onStarVehicle.isSatisfied();
    }

    /**
     * The plan's details are unavailable while an upgrade is required.
     */
    public final boolean isUnavailable() {
        return isUpgradeRequired();
    }
}
