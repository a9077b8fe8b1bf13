/*
 * Factory that builds a new FuelAndBatteryCondition on every get(). It passes in whatever the fuel
 * and EV condition providers return at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class FuelAndBatteryConditionFactory implements Factory {

    @Override
    public final Object get() {
        // With the condition factories in this package, each call creates fresh fuel and EV
        // conditions for the combined one.
        return new FuelAndBatteryCondition(fuelConditionProvider.get(), evConditionProvider.get());
    }

    private FuelAndBatteryConditionFactory(
        Provider<FuelCondition> fuelConditionProvider,
        Provider<EvChargeCondition> evConditionProvider) {
        // These asserts reject a null provider only when assertions are enabled; otherwise the
        // null surfaces on the first get().
        assert fuelConditionProvider != null;
        this.fuelConditionProvider = fuelConditionProvider;
        assert evConditionProvider != null;
        this.evConditionProvider = evConditionProvider;
    }

    public static Factory<FuelAndBatteryCondition> create(
        Provider<FuelCondition> fuelConditionProvider,
        Provider<EvChargeCondition> evConditionProvider) {
        return new FuelAndBatteryConditionFactory(fuelConditionProvider, evConditionProvider);
    }

    private final Provider<FuelCondition> fuelConditionProvider;
    private final Provider<EvChargeCondition> evConditionProvider;
}
