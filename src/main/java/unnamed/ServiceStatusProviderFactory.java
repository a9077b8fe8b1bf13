/*
 * Each get call returns a new UsOrCanadaAccountRule wrapping the VehicleDataService that the
 * provider returns at that time. The private constructor leaves create as the only way to build
 * the factory.
 */
package unnamed;

public final class ServiceStatusProviderFactory implements Factory {
    private final Provider<VehicleDataService> serviceStatusProvider;

    @Override
    public final Object get() {
        return new UsOrCanadaAccountRule(serviceStatusProvider.get());
    }

    private ServiceStatusProviderFactory(Provider<VehicleDataService> serviceStatusProvider) {
        assert serviceStatusProvider != null;
        this.serviceStatusProvider = serviceStatusProvider;
    }

    public static Factory<UsOrCanadaAccountRule> create(Provider<VehicleDataService> serviceStatusProvider) {
        return new ServiceStatusProviderFactory(serviceStatusProvider);
    }
}
