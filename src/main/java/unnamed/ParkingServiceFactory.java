/*
 * Builds a ParkingService on each get(): ten of its dependencies are taken from their providers at
 * that moment, while the vehicle provider itself is handed to the constructor, so the service can
 * read the selected vehicle whenever it needs it instead of only at build time. Instances of this
 * factory come only from create(), which passes its arguments to the private constructor
 * unchanged. The factory caches nothing, so every get() constructs a new service, and whether
 * services share dependencies is up to the providers.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds a parking service from the values the providers give then; the selected
 * vehicle is passed on as a provider.
 */
public final class ParkingServiceFactory implements Factory<ParkingService> {
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    private final Provider<ReverseGeoCodeHelper> geocoderProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    /**
     * Kept and passed on as a provider rather than resolved in get(), so a vehicle chosen after
     * the service was built is still seen by it.
     */
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<VehicleServiceLauncher> vehicleServiceProvider;
    private final Provider<VehicleEntitlement> entitlementProvider;
    private final Provider<CommandAvailability> commandAvailabilityProvider;
    private final Provider<PhotoHelper> photoHelperProvider;
    private final Provider<LocationController> locationControllerProvider;
    private final Provider<ServiceRepository> servicesProvider;

    @Override
    public ParkingService get() {
        // Every provider except the vehicle one is asked again on each call, so two calls may give
        // services holding different or shared instances depending on those providers.
        return new ParkingService(preferencesProvider.get(), geocoderProvider.get(), eventBusProvider.get(), dataSourceProvider.get(), vehicleProvider, vehicleServiceProvider.get(), entitlementProvider.get(), commandAvailabilityProvider.get(), photoHelperProvider.get(), locationControllerProvider.get(), servicesProvider.get());
    }

    /**
     * Private, so create() is the single entry point; the argument order here matches create() and
     * the fields one to one.
     */
    private ParkingServiceFactory(Provider<SharedPreferenceFacade> preferencesProvider, Provider<ReverseGeoCodeHelper> geocoderProvider, Provider<EventBus> eventBusProvider, Provider<VehicleDataService> dataSourceProvider, Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<VehicleServiceLauncher> vehicleServiceProvider, Provider<VehicleEntitlement> entitlementProvider, Provider<CommandAvailability> commandAvailabilityProvider, Provider<PhotoHelper> photoHelperProvider, Provider<LocationController> locationControllerProvider, Provider<ServiceRepository> servicesProvider) {
        // These checks run only with assertions enabled; otherwise a null provider is stored and
        // fails with a NullPointerException at the first get().
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert geocoderProvider != null;
        this.geocoderProvider = geocoderProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert entitlementProvider != null;
        this.entitlementProvider = entitlementProvider;
        assert commandAvailabilityProvider != null;
        this.commandAvailabilityProvider = commandAvailabilityProvider;
        assert photoHelperProvider != null;
        this.photoHelperProvider = photoHelperProvider;
        assert locationControllerProvider != null;
        this.locationControllerProvider = locationControllerProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    /**
     * Returns the factory typed as Factory, so callers depend only on get().
     */
    public static Factory<ParkingService> create(Provider<SharedPreferenceFacade> preferencesProvider, Provider<ReverseGeoCodeHelper> geocoderProvider, Provider<EventBus> eventBusProvider, Provider<VehicleDataService> dataSourceProvider, Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<VehicleServiceLauncher> vehicleServiceProvider, Provider<VehicleEntitlement> entitlementProvider, Provider<CommandAvailability> commandAvailabilityProvider, Provider<PhotoHelper> photoHelperProvider, Provider<LocationController> locationControllerProvider, Provider<ServiceRepository> servicesProvider) {
        return new ParkingServiceFactory(preferencesProvider, geocoderProvider, eventBusProvider, dataSourceProvider, vehicleProvider, vehicleServiceProvider, entitlementProvider, commandAvailabilityProvider, photoHelperProvider, locationControllerProvider, servicesProvider);
    }
}
