/*
 * Built only through the static create; the private constructor asserts that both providers are
 * present.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds a new ServiceRepository over the selected-vehicle provider and the condition
 * the OnStar provider returns at that moment.
 */
public final class ServiceFactory2 implements Factory<ServiceRepository> {
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarEnabledProvider;

    @Override
    public final ServiceRepository get() {
        // The vehicle provider is passed unresolved, so the repository's isAvailable asks it again
        // on each call and sees the current selection; the OnStar condition is resolved once here
        // and kept for the repository's life.
        return new ServiceRepository(selectedVehicleProvider, onStarEnabledProvider.get());
    }

    private ServiceFactory2(Provider<OptionalValue<Vehicle>> selectedVehicleProvider, Provider<OnStarEnabledCondition> onStarEnabledProvider) {
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert onStarEnabledProvider != null;
        this.onStarEnabledProvider = onStarEnabledProvider;
    }

    public static Factory<ServiceRepository> create(Provider<OptionalValue<Vehicle>> selectedVehicleProvider, Provider<OnStarEnabledCondition> onStarEnabledProvider) {
        return new ServiceFactory2(selectedVehicleProvider, onStarEnabledProvider);
    }
}
