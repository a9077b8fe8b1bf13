/*
 * Factory that constructs a VehicleServiceProvider from four providers, then runs a members
 * injector on it before returning it. Every get() produces a new, fully injected instance. The
 * private constructor leaves create as the only entry point.
 */
package unnamed;

public final class VehicleServiceProviderFactory implements Factory {
    private final MembersInjector<VehicleServiceProvider> vehicleServiceMembersInjector;
    private final Provider<OcSdkConfig> endpointConfigFactory;
    private final Provider<ServiceSdkConfig> httpClientFactory;
    private final Provider<RegionEntitlement> regionFactory;
    private final Provider<VehicleDataService> accountManagerFactory;

    private VehicleServiceProviderFactory(MembersInjector<VehicleServiceProvider> membersInjector, Provider<OcSdkConfig> endpointConfig, Provider<ServiceSdkConfig> httpClient, Provider<RegionEntitlement> region, Provider<VehicleDataService> accountManager) {
        assert membersInjector != null;
        this.vehicleServiceMembersInjector = membersInjector;
        assert endpointConfig != null;
        this.endpointConfigFactory = endpointConfig;
        assert httpClient != null;
        this.httpClientFactory = httpClient;
        assert region != null;
        this.regionFactory = region;
        assert accountManager != null;
        this.accountManagerFactory = accountManager;
    }

    @Override
    public final Object get() {
        // The ServiceSdkConfig comes from the provider stored as httpClientFactory. Arguments
        // follow the constructor's order: endpoint config, service config, region and account
        // service.
        VehicleServiceProvider provider = new VehicleServiceProvider(endpointConfigFactory.get(), httpClientFactory.get(), regionFactory.get(), accountManagerFactory.get());
        // Injection happens after construction, so injected fields are unset inside the
        // constructor but set before any caller receives the object.
        vehicleServiceMembersInjector.injectMembers(provider);
        return provider;
    }

    public static Factory<VehicleServiceProvider> create(MembersInjector<VehicleServiceProvider> membersInjector, Provider<OcSdkConfig> endpointConfig, Provider<ServiceSdkConfig> httpClient, Provider<RegionEntitlement> region, Provider<VehicleDataService> accountManager) {
        return new VehicleServiceProviderFactory(membersInjector, endpointConfig, httpClient, region, accountManager);
    }
}
