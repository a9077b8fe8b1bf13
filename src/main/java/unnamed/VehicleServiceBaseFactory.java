/*
 * Creates a new VehicleServiceBase on each get call. The vehicle provider is passed through, so
 * the vehicle is read at each check. The OnStar condition and the service lookup are resolved from
 * their providers at build time. The arguments follow the constructor order, with the vehicle
 * provider first. Only create builds the factory.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleServiceBaseFactory implements Factory {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;

    @Override
    public final Object get() {
        return new VehicleServiceBase(vehicleProvider, onStarProvider.get(), serviceLookupProvider.get());
    }

    private VehicleServiceBaseFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider) {
        // These asserts reject a null provider only when assertions are enabled.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert serviceLookupProvider != null;
        this.serviceLookupProvider = serviceLookupProvider;
    }

    public static Factory<VehicleServiceBase> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider) {
        return new VehicleServiceBaseFactory(vehicleProvider, onStarProvider, serviceLookupProvider);
    }
}
