package unnamed;

/**
 * Every get() builds a new combined condition. Its fuel and EV parts come from their own
 * providers, so they are separate instances from those injected elsewhere.
 */
public final class FuelAndBatteryConditionFactory implements fgq {

    @Override
    public final Object get() {
        return new FuelAndBatteryCondition(fuelConditionProvider.get(), evConditionProvider.get());
    }

    private FuelAndBatteryConditionFactory(
        fnh<FuelCondition> fuelConditionProvider,
        fnh<EvChargeCondition> evConditionProvider) {
        // Checked only when assertions are enabled.
        assert fuelConditionProvider != null;
        this.fuelConditionProvider = fuelConditionProvider;
        assert evConditionProvider != null;
        this.evConditionProvider = evConditionProvider;
    }

    public static fgq<FuelAndBatteryCondition> create(
        fnh<FuelCondition> fuelConditionProvider,
        fnh<EvChargeCondition> evConditionProvider) {
        return new FuelAndBatteryConditionFactory(fuelConditionProvider, evConditionProvider);
    }

    private final fnh<FuelCondition> fuelConditionProvider;
    private final fnh<EvChargeCondition> evConditionProvider;
}
