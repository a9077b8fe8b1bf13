/*
 * The OnStar condition and the vehicle data service are taken from their providers at each get()
 * and fixed in the new StepLoader. Only the vehicle provider is handed on, so StepLoader.isEnabled
 * reads the current vehicle on every call.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a StepLoader on each get call. The vehicle provider is passed through, so the vehicle is
 * read each time the condition is evaluated.
 */
public final class StepLoaderFactory implements Factory {
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<VehicleDataService> vehicleDataProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        // No instance is cached: each call builds a fresh StepLoader from whatever its two
        // providers return at that moment.
        return new StepLoader(onStarProvider.get(), vehicleDataProvider.get(), vehicleProvider);
    }

    private StepLoaderFactory(Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> vehicleDataProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // Checked only when assertions are enabled.
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert vehicleDataProvider != null;
        this.vehicleDataProvider = vehicleDataProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<StepLoader> create(Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> vehicleDataProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new StepLoaderFactory(onStarProvider, vehicleDataProvider, vehicleProvider);
    }
}
