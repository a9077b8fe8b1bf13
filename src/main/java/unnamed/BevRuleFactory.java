/*
 * Creates a BevRule on each get() call. It hands over the vehicle provider itself rather than a
 * resolved vehicle, and resolves the propulsion helper from its provider at that call.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import javax.inject.Provider;

public final class BevRuleFactory implements Factory<BevRule> {

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    private final Provider<PropulsionTypeHelper> propulsionHelperProvider;

    @Override
    public final BevRule get() {
        // Passing the provider keeps each rule tied to the live vehicle source instead of a
        // snapshot taken when the factory runs.
        return new BevRule(vehicleProvider, propulsionHelperProvider.get());
    }

    private BevRuleFactory(Provider<OptionalValue<Vehicle>> vehicleProvider,
                           Provider<PropulsionTypeHelper> propulsionHelperProvider) {
        // These assertion checks fire only when assertions are enabled.
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert propulsionHelperProvider != null;
        this.propulsionHelperProvider = propulsionHelperProvider;
    }

    public static Factory<BevRule> create(Provider<OptionalValue<Vehicle>> vehicleProvider,
                                          Provider<PropulsionTypeHelper> propulsionHelperProvider) {
        return new BevRuleFactory(vehicleProvider, propulsionHelperProvider);
    }
}
