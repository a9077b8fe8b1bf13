/*
 * Produces an ElectricPropulsionRule on each get() call. The vehicle provider is passed through
 * unchanged so the rule follows the live vehicle, while the propulsion helper is resolved from its
 * provider at each get().
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import javax.inject.Provider;

public final class ElectricPropulsionRuleFactory implements Factory<ElectricPropulsionRule> {

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    private final Provider<PropulsionTypeHelper> propulsionHelperProvider;

    @Override
    public final ElectricPropulsionRule get() {
        return new ElectricPropulsionRule(vehicleProvider, propulsionHelperProvider.get());
    }

    private ElectricPropulsionRuleFactory(final Provider<OptionalValue<Vehicle>> vehicleProvider,
                                          final Provider<PropulsionTypeHelper> propulsionHelperProvider) {
        // These asserts reject null providers only when Java assertions are enabled. create is the
        // only caller, because the constructor is private.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert propulsionHelperProvider != null;
        this.propulsionHelperProvider = propulsionHelperProvider;
    }

    public static Factory<ElectricPropulsionRule> create(final Provider<OptionalValue<Vehicle>> vehicleProvider,
                                                         final Provider<PropulsionTypeHelper> propulsionHelperProvider) {
        return new ElectricPropulsionRuleFactory(vehicleProvider, propulsionHelperProvider);
    }
}
