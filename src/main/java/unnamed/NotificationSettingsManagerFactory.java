/*
 * Factory that builds a NotificationSettingsManager from three providers: vehicle data, service
 * cache and service launcher. Each provider is read once per get call. The constructor is private,
 * so the static create method is the only way in, and the module it takes is stored with the
 * providers.
 */
package unnamed;

public final class NotificationSettingsManagerFactory implements Factory {
    private final Provider<ServiceCache> serviceCacheProvider;
    private final Provider<VehicleServiceLauncher> launcherProvider;
    private final VehicleStatusModule module;
    private final Provider<VehicleDataService> vehicleDataProvider;

    @Override
    public final Object get() {
        // Providers are read in the same order as the manager's constructor parameters, and a new
        // manager is built on every get.
        VehicleDataService vehicleDataService = this.vehicleDataProvider.get();
        ServiceCache serviceCache = this.serviceCacheProvider.get();
        VehicleServiceLauncher vehicleServiceLauncher = this.launcherProvider.get();
        return new NotificationSettingsManager(vehicleDataService, serviceCache, vehicleServiceLauncher);
    }

    private NotificationSettingsManagerFactory(VehicleStatusModule vehicleStatusModule, Provider<VehicleDataService> vehicleDataProvider, Provider<ServiceCache> serviceCacheProvider, Provider<VehicleServiceLauncher> launcherProvider) {
        assert vehicleStatusModule != null;
        this.module = vehicleStatusModule;
        assert vehicleDataProvider != null;
        this.vehicleDataProvider = vehicleDataProvider;
        assert serviceCacheProvider != null;
        this.serviceCacheProvider = serviceCacheProvider;
        assert launcherProvider != null;
        this.launcherProvider = launcherProvider;
    }

    /**
     * create takes vehicle data, then service cache, then launcher, matching the constructor. The
     * differing Provider types make a swapped order fail to compile.
     */
    public static Factory<NotificationSettingsManager> create(VehicleStatusModule vehicleStatusModule, Provider<VehicleDataService> vehicleDataProvider, Provider<ServiceCache> serviceCacheProvider, Provider<VehicleServiceLauncher> launcherProvider) {
        return new NotificationSettingsManagerFactory(vehicleStatusModule, vehicleDataProvider, serviceCacheProvider, launcherProvider);
    }
}
