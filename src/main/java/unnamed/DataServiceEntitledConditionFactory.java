/*
 * Creates a fresh DataServiceEntitledCondition on each get call. The OnStar condition and the
 * service lookup come from their providers at that moment. The vehicle provider is passed on
 * unresolved, so the condition reads the vehicle later, at each check. The private constructor
 * leaves create as the only way to obtain the factory.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class DataServiceEntitledConditionFactory implements Factory {
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        return new DataServiceEntitledCondition(onStarProvider.get(), serviceLookupProvider.get(), vehicleProvider);
    }

    private DataServiceEntitledConditionFactory(Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // Each assert rejects a null provider only when assertions are enabled.
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert serviceLookupProvider != null;
        this.serviceLookupProvider = serviceLookupProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<DataServiceEntitledCondition> create(Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new DataServiceEntitledConditionFactory(onStarProvider, serviceLookupProvider, vehicleProvider);
    }
}
