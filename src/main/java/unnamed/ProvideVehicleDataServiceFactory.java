/*
 * Supplies the vehicle data service by asking the module's application for it on each get call.
 */
package unnamed;

public final class ProvideVehicleDataServiceFactory implements Factory<VehicleDataService> {
    private final PresenterModule module;

    @Override
    public final VehicleDataService get() {
        VehicleDataService vehicleDataService = module.serviceRegistry.getVehicleDataService();
        // A null service is rejected with a NullPointerException; a null serviceRegistry would
        // already throw on the call above.
        if (vehicleDataService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return vehicleDataService;
        }
    }

    private ProvideVehicleDataServiceFactory(PresenterModule presentermodule) {
        assert presentermodule != null;
        module = presentermodule;
    }

    public static Factory<VehicleDataService> create(PresenterModule presentermodule) {
        return new ProvideVehicleDataServiceFactory(presentermodule);
    }
}
