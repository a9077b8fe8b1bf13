/*
 * Supplies the NavigationServiceCheck that NavLauncher consults to choose between the map route
 * and the upsell route. Each check pairs the vehicle service with the service repository, so it
 * can ask both about entitlement and availability.
 */
package unnamed;

/**
 * Each get() builds a check from the values the providers give then.
 */
public final class NavigationServiceCheckFactory implements Factory<NavigationServiceCheck> {
    private final Provider<VehicleServiceBase> vehicleServiceProvider;
    private final Provider<ServiceRepository> servicesProvider;

    @Override
    public NavigationServiceCheck get() {
        // The vehicle service is fetched before the repository, and no check is cached, so each
        // answer comes from the instances the providers give for that call.
        return new NavigationServiceCheck(vehicleServiceProvider.get(), servicesProvider.get());
    }

    private NavigationServiceCheckFactory(Provider<VehicleServiceBase> vehicleServiceProvider, Provider<ServiceRepository> servicesProvider) {
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    public static Factory<NavigationServiceCheck> create(Provider<VehicleServiceBase> vehicleServiceProvider, Provider<ServiceRepository> servicesProvider) {
        return new NavigationServiceCheckFactory(vehicleServiceProvider, servicesProvider);
    }
}
