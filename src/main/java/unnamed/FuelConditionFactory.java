/*
 * Factory that builds a new FuelCondition on every get(). Each call pulls a fuel evaluator and a
 * region entitlement from the two providers at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class FuelConditionFactory implements Factory {

    @Override
    public final Object get() {
        return new FuelCondition(fuelStatusProvider.get(), vehicleConfigProvider.get());
    }

    private FuelConditionFactory(Provider<FuelLevelEvaluator> fuelStatusProvider, Provider<RegionEntitlement> vehicleConfigProvider) {
        // Instances come only from create. These asserts catch a null provider only with
        // assertions enabled; otherwise the failure appears on the first get().
        assert fuelStatusProvider != null;
        this.fuelStatusProvider = fuelStatusProvider;
        assert vehicleConfigProvider != null;
        this.vehicleConfigProvider = vehicleConfigProvider;
    }

    public static Factory<FuelCondition> create(
        Provider<FuelLevelEvaluator> fuelStatusProvider,
        Provider<RegionEntitlement> vehicleConfigProvider) {
        return new FuelConditionFactory(fuelStatusProvider, vehicleConfigProvider);
    }

    private final Provider<FuelLevelEvaluator> fuelStatusProvider;
    private final Provider<RegionEntitlement> vehicleConfigProvider;
}
