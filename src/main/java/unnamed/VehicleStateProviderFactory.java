/*
 * Supplies VehicleStateProvider instances through create(), holding one vehicle service provider.
 */
package unnamed;

/**
 * Each get() builds a new VehicleStateProvider over the vehicle service the provider supplies then.
 */
public final class VehicleStateProviderFactory implements Factory<VehicleStateProvider> {
    private final Provider<VehicleServiceBase> vehicleServiceProvider;

    @Override
    public final VehicleStateProvider get() {
        // Nothing is cached: two get() calls give two objects, each over the service returned at
        // that call.
        return new VehicleStateProvider(vehicleServiceProvider.get());
    }

    private VehicleStateProviderFactory(Provider<VehicleServiceBase> vehicleServiceProvider) {
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
    }

    public static Factory<VehicleStateProvider> create(Provider<VehicleServiceBase> vehicleServiceProvider) {
        return new VehicleStateProviderFactory(vehicleServiceProvider);
    }
}
