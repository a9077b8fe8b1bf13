/*
 * The OnStar vehicle and the service lookup are fetched from their providers when get() runs and
 * are fixed in the new StepBinder. Only the vehicle provider itself is handed over.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a StepBinder on each get call. The vehicle provider is passed through, so the vehicle is
 * read each time the condition is evaluated.
 */
public final class StepBinderFactory implements Factory {
    private final Provider<VehicleServiceBase> onStarVehicleProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        // No instance is cached. Two calls yield two StepBinders, whose OnStar vehicle and lookup
        // differ if the providers return different objects.
        return new StepBinder(onStarVehicleProvider.get(), serviceLookupProvider.get(), vehicleProvider);
    }

    private StepBinderFactory(Provider<VehicleServiceBase> onStarVehicleProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // Null checks apply only when assertions are enabled.
        assert onStarVehicleProvider != null;
        this.onStarVehicleProvider = onStarVehicleProvider;
        assert serviceLookupProvider != null;
        this.serviceLookupProvider = serviceLookupProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<StepBinder> create(Provider<VehicleServiceBase> onStarVehicleProvider, Provider<VehicleDataService> serviceLookupProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new StepBinderFactory(onStarVehicleProvider, serviceLookupProvider, vehicleProvider);
    }
}
