/*
 * Creates a new VehicleMakeYearCondition on each get call, always around the same vehicle
 * provider, so every condition reads the vehicle when checked. Only create builds the factory.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleMakeYearConditionFactory implements Factory {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final Object get() {
        return new VehicleMakeYearCondition(vehicleProvider);
    }

    private VehicleMakeYearConditionFactory(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        // This assert rejects a null provider only when assertions are enabled.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<VehicleMakeYearCondition> create(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new VehicleMakeYearConditionFactory(vehicleProvider);
    }
}
