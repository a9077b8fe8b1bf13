package unnamed;

/**
 * Whether remote commands are available for the selected vehicle: OnStar is enabled and the
 * vehicle has commands.
 */
public final class ServiceAvailabilityCondition implements Eligibility {
    private final VehicleServiceBase vehicleServiceBase;

    public ServiceAvailabilityCondition(VehicleServiceBase vehicleServiceBase) {
        this.vehicleServiceBase = vehicleServiceBase;
    }

    @Override
    public final boolean isSatisfied() {
        return vehicleServiceBase.isSatisfied();
    }
}
