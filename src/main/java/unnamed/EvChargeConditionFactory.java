/*
 * Factory that builds a new EvChargeCondition on every get(). Each call pulls a classifier and a
 * region entitlement from the two providers at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class EvChargeConditionFactory implements Factory {

    @Override
    public final Object get() {
        return new EvChargeCondition(vehicleStatusProvider.get(), configProvider.get());
    }

    private EvChargeConditionFactory(Provider<BatteryLevelClassifier> vehicleStatusProvider, Provider<RegionEntitlement> configProvider) {
        // Instances come only from create. These asserts reject a null provider only when Java
        // assertions are enabled. Otherwise a null is stored and fails on the first get().
        assert vehicleStatusProvider != null;
        this.vehicleStatusProvider = vehicleStatusProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static Factory<EvChargeCondition> create(
        Provider<BatteryLevelClassifier> vehicleStatusProvider,
        Provider<RegionEntitlement> configProvider) {
        return new EvChargeConditionFactory(vehicleStatusProvider, configProvider);
    }

    private final Provider<BatteryLevelClassifier> vehicleStatusProvider;
    private final Provider<RegionEntitlement> configProvider;
}
