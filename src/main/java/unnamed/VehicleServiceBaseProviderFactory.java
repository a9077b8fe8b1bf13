/*
 * Builds a VehicleServiceBase on each get call, just as VehicleServiceBaseFactory does. The
 * vehicle provider is handed through unresolved, while the OnStar condition and the service lookup
 * are taken from their providers at that moment. It is constructed through create, which also
 * takes an OnStarFactory and keeps it in a field.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleServiceBaseProviderFactory implements Factory {
    private final OnStarFactory onStarFactory;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;

    @Override
    public final Object get() {
        // The locals are filled in constructor argument order. Each provider is called once per
        // get, so every new service receives whatever instances the providers return then.
        Provider<OptionalValue<Vehicle>> vehicleProvider = this.vehicleProvider;
        OnStarEnabledCondition onStar = onStarProvider.get();
        VehicleDataService serviceLookup = serviceLookupProvider.get();
        return new VehicleServiceBase(vehicleProvider, onStar, serviceLookup);
    }

    private VehicleServiceBaseProviderFactory(OnStarFactory onStarFactory, Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider) {
        // A null argument fails these asserts only when assertions are enabled.
        assert onStarFactory != null;
        this.onStarFactory = onStarFactory;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert serviceLookupProvider != null;
        this.serviceLookupProvider = serviceLookupProvider;
    }

    public static Factory<VehicleServiceBase> create(OnStarFactory onStarFactory, Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider) {
        return new VehicleServiceBaseProviderFactory(onStarFactory, vehicleProvider, onStarProvider, serviceLookupProvider);
    }
}
