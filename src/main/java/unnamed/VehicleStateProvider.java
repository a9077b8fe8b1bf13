package unnamed;

/**
 * Whether the selected vehicle is an OnStar vehicle in service, for features that only apply to
 * such vehicles, e.g. confirming its ownership again.
 */
public class VehicleStateProvider {
    private final VehicleServiceBase vehicleService;

    public VehicleStateProvider(VehicleServiceBase vehicleService) {
        this.vehicleService = vehicleService;
    }

    public boolean isEnabled() {
        return vehicleService.isSatisfied();
    }
}
