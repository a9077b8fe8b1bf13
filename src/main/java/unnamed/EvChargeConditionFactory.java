package unnamed;

/**
 * Every get() builds a new EvChargeCondition from the current provider values; nothing is cached.
 */
public final class EvChargeConditionFactory implements fgq {

    @Override
    public final Object get() {
        return new EvChargeCondition(vehicleStatusProvider.get(), configProvider.get());
    }

    private EvChargeConditionFactory(fnh<BatteryLevelClassifier> vehicleStatusProvider, fnh<RegionEntitlement> configProvider) {
        // These null checks run only when assertions are enabled.
        assert vehicleStatusProvider != null;
        this.vehicleStatusProvider = vehicleStatusProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static fgq<EvChargeCondition> create(
        fnh<BatteryLevelClassifier> vehicleStatusProvider,
        fnh<RegionEntitlement> configProvider) {
        return new EvChargeConditionFactory(vehicleStatusProvider, configProvider);
    }

    private final fnh<BatteryLevelClassifier> vehicleStatusProvider;
    private final fnh<RegionEntitlement> configProvider;
}
