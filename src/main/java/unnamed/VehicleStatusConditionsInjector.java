/*
 * MembersInjector that fills the four condition fields of a VehicleStatusConditions from its
 * providers, in tire, fuel, EV, combined order. It is built only through create, which takes the
 * providers in that same order. Each provider has a distinct generic type, so the compiler catches
 * swapped arguments.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class VehicleStatusConditionsInjector implements MembersInjector<VehicleStatusConditions> {

    @Override
    public final void injectMembers(VehicleStatusConditions instance) {
        // A null instance gets a NullPointerException with an explicit message rather than failing
        // at the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call pulls a value from every provider. With the factories in this package, that
        // means new condition objects on every injection. The instance's conditions list is left
        // untouched.
        instance.tireCondition = tireConditionProvider.get();
        instance.fuelCondition = fuelConditionProvider.get();
        instance.evCondition = evConditionProvider.get();
        instance.fuelAndBatteryCondition = fuelAndBatteryConditionProvider.get();
    }

    private VehicleStatusConditionsInjector(
            Provider<TirePressureCondition> tireConditionProvider,
            Provider<FuelCondition> fuelConditionProvider,
            Provider<EvChargeCondition> evConditionProvider,
            Provider<FuelAndBatteryCondition> fuelAndBatteryConditionProvider) {
        // The asserts run only with assertions enabled; otherwise a null provider is stored and
        // fails on the first injectMembers call.
        assert tireConditionProvider != null;
        this.tireConditionProvider = tireConditionProvider;
        assert fuelConditionProvider != null;
        this.fuelConditionProvider = fuelConditionProvider;
        assert evConditionProvider != null;
        this.evConditionProvider = evConditionProvider;
        assert fuelAndBatteryConditionProvider != null;
        this.fuelAndBatteryConditionProvider = fuelAndBatteryConditionProvider;
    }

    public static MembersInjector<VehicleStatusConditions> create(
            Provider<TirePressureCondition> tireConditionProvider,
            Provider<FuelCondition> fuelConditionProvider,
            Provider<EvChargeCondition> evConditionProvider,
            Provider<FuelAndBatteryCondition> fuelAndBatteryConditionProvider) {
        return new VehicleStatusConditionsInjector(tireConditionProvider, fuelConditionProvider, evConditionProvider, fuelAndBatteryConditionProvider);
    }

    private final Provider<TirePressureCondition> tireConditionProvider;
    private final Provider<FuelCondition> fuelConditionProvider;
    private final Provider<EvChargeCondition> evConditionProvider;
    private final Provider<FuelAndBatteryCondition> fuelAndBatteryConditionProvider;
}
