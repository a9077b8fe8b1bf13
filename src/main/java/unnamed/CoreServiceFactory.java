/*
 * Factory that combines a VehicleService and a BleCommandServiceHelper into a new CommandFactory.
 */
package unnamed;

public final class CoreServiceFactory implements Factory {
    private final ServiceProviderModule module;
    private final Provider<VehicleService> vehicleServiceProvider;
    private final Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider;

    @Override
    public final Object get() {
        // Both providers are resolved on every call; if the helper provider is a
        // CommandServiceFactory, each CommandFactory also gets its own new helper.
        return new CommandFactory(this.vehicleServiceProvider.get(), this.bleCommandServiceHelperProvider.get());
    }

    /**
     * As in the sibling factories, the null checks are asserts and run only with assertions
     * enabled.
     */
    private CoreServiceFactory(ServiceProviderModule serviceProviderModule, Provider<VehicleService> vehicleServiceProvider, Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider) {
        assert serviceProviderModule != null;
        this.module = serviceProviderModule;
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert bleCommandServiceHelperProvider != null;
        this.bleCommandServiceHelperProvider = bleCommandServiceHelperProvider;
    }

    public static Factory<CommandFactory> create(ServiceProviderModule serviceProviderModule, Provider<VehicleService> vehicleServiceProvider, Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider) {
        return new CoreServiceFactory(serviceProviderModule, vehicleServiceProvider, bleCommandServiceHelperProvider);
    }
}
