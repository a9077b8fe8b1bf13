/*
 * Builds a new VehicleEntitlement on each get(); instances come only through create.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds the entitlement check for the current vehicle, which it reads through the
 * provider.
 */
public final class VehicleEntitlementFactory implements Factory<VehicleEntitlement> {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<OnStarEnabledCondition> onStarProvider;

    @Override
    public VehicleEntitlement get() {
        // The vehicle provider itself is passed on, so the entitlement reads the current vehicle
        // each time it is asked, while the OnStar condition is fetched once, when the entitlement
        // is built.
        return new VehicleEntitlement(vehicleProvider, onStarProvider.get());
    }

    private VehicleEntitlementFactory(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
    }

    public static Factory<VehicleEntitlement> create(Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<OnStarEnabledCondition> onStarProvider) {
        return new VehicleEntitlementFactory(vehicleProvider, onStarProvider);
    }
}
