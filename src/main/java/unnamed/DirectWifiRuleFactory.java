/*
 * Builds a DirectWifiRule on each get() call. It passes the vehicle provider itself, so each rule
 * reads the current vehicle at check time rather than one fixed when the factory ran.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

public final class DirectWifiRuleFactory implements Factory<DirectWifiRule> {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final DirectWifiRule get() {
        return new DirectWifiRule(vehicleProvider);
    }

    private DirectWifiRuleFactory(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<DirectWifiRule> create(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new DirectWifiRuleFactory(vehicleProvider);
    }
}
