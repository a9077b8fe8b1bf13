/*
 * Answers propulsion and presence questions about the current vehicle by asking the provider again
 * on each call, so results follow whatever vehicle the provider supplies.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import javax.inject.Provider;

public final class BevRule {
    /**
     * Other rules read this provider directly to test presence before calling isBev.
     */
    protected final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final PropulsionTypeHelper propulsionHelper;

    public BevRule(Provider<OptionalValue<Vehicle>> vehicleProvider,
                   PropulsionTypeHelper propulsionHelper) {
        this.vehicleProvider = vehicleProvider;
        this.propulsionHelper = propulsionHelper;
    }

    public final boolean isBev() {
        return propulsionHelper.isOfPropulsionType(vehicleProvider, "BEV");
    }

    protected final boolean hasVehicle() {
        return vehicleProvider.get().isPresent();
    }

    /**
     * Call only after hasVehicle returns true, because the provider is queried again here.
     */
    protected final Vehicle getVehicle() {
        return vehicleProvider.get().get();
    }
}
