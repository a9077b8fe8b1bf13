/*
 * Factory whose get builds a new OwnershipChecker, handing over the vehicle state provider itself,
 * unresolved, and the vehicle data service resolved once per call. Instances come only from
 * create; the constructor is private.
 */
package unnamed;

public final class VehicleServiceFactory implements Factory {
    private final Provider<VehicleStateProvider> stateProvider;
    private final Provider<VehicleDataService> vehicleManagerProvider;

    @Override
    public final Object get() {
        return new OwnershipChecker(this.stateProvider, this.vehicleManagerProvider.get());
    }

    private VehicleServiceFactory(Provider<VehicleStateProvider> provider, Provider<VehicleDataService> provider2) {
        assert provider != null;
        this.stateProvider = provider;
        assert provider2 != null;
        this.vehicleManagerProvider = provider2;
    }

    public static Factory<OwnershipChecker> create(Provider<VehicleStateProvider> stateProvider, Provider<VehicleDataService> vehicleManagerProvider) {
        return new VehicleServiceFactory(stateProvider, vehicleManagerProvider);
    }
}
