/*
 * Supplies VehicleRequestStateProvider objects. Each get() resolves the vehicle data service and
 * the resource lookup from their providers and passes them to a new instance.
 */
package unnamed;

/**
 * Builds a new VehicleRequestStateProvider on every get().
 */
public final class RequestStateFactory implements Factory<VehicleRequestStateProvider> {
    private final Provider<VehicleDataService> vehicleServiceProvider;
    private final Provider<ResourceUtil> resourcesProvider;

    private RequestStateFactory(Provider<VehicleDataService> vehicleServiceProvider, Provider<ResourceUtil> resourcesProvider) {
        // These asserts only run with assertions enabled; without them a null provider is stored
        // and fails when get() calls it.
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final VehicleRequestStateProvider get() {
        // Both providers are asked on every call and nothing is cached, so each caller gets its
        // own state provider.
        return new VehicleRequestStateProvider(vehicleServiceProvider.get(), resourcesProvider.get());
    }

    public static Factory<VehicleRequestStateProvider> create(Provider<VehicleDataService> vehicleServiceProvider, Provider<ResourceUtil> resourcesProvider) {
        return new RequestStateFactory(vehicleServiceProvider, resourcesProvider);
    }
}
