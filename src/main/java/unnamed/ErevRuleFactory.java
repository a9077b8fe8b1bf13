/*
 * Builds a new ErevRule on each get() call, passing the vehicle provider through unchanged and
 * resolving the propulsion helper from its provider at that time. The private constructor makes
 * create the single entry, and its asserts catch null providers when assertions are enabled.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;

public final class ErevRuleFactory implements Factory<ErevRule> {

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    private final Provider<PropulsionTypeHelper> propulsionHelperProvider;

    @Override
    public final ErevRule get() {
        return new ErevRule(vehicleProvider, propulsionHelperProvider.get());
    }

    private ErevRuleFactory(Provider<OptionalValue<Vehicle>> vehicleProvider,
                            Provider<PropulsionTypeHelper> propulsionHelperProvider) {
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert propulsionHelperProvider != null;
        this.propulsionHelperProvider = propulsionHelperProvider;
    }

    public static Factory<ErevRule> create(Provider<OptionalValue<Vehicle>> vehicleProvider,
                                           Provider<PropulsionTypeHelper> propulsionHelperProvider) {
        return new ErevRuleFactory(vehicleProvider, propulsionHelperProvider);
    }

}
