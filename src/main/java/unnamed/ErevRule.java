/*
 * Reports whether the helper's propulsion type string for the current vehicle equals "EREV"
 * ignoring case, so "erev" also passes. Unlike the sibling rules, it compares the string here
 * instead of asking the helper to match it.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import javax.inject.Provider;

public final class ErevRule {
    protected final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final PropulsionTypeHelper propulsionHelper;

    public ErevRule(Provider<OptionalValue<Vehicle>> vehicleProvider,
                    PropulsionTypeHelper propulsionHelper) {
        this.vehicleProvider = vehicleProvider;
        this.propulsionHelper = propulsionHelper;
    }

    public final boolean isErev() {
        return propulsionHelper.getPropulsionType(vehicleProvider).equalsIgnoreCase("EREV");
    }
}
