/*
 * Answers whether the current vehicle is BEV or EREV, and exposes presence and the vehicle itself,
 * querying the provider on each call. The helper receives the provider, not a vehicle.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import javax.inject.Provider;

public final class ElectricPropulsionRule {

    protected final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final PropulsionTypeHelper propulsionHelper;

    public ElectricPropulsionRule(final Provider<OptionalValue<Vehicle>> vehicleProvider, final PropulsionTypeHelper propulsionHelper) {
        this.vehicleProvider = vehicleProvider;
        this.propulsionHelper = propulsionHelper;
    }

    public final boolean isBevOrErev() {
        // Tries "BEV" first, and checks "EREV" only if that returns false.
        return isPropulsionType("BEV") || isPropulsionType("EREV");
    }

    private boolean isPropulsionType(final String propulsionType) {
        return propulsionHelper.isOfPropulsionType(vehicleProvider, propulsionType);
    }

    /**
     * Callers should check hasVehicle first, because each call fetches from the provider again.
     */
    protected final Vehicle getVehicle() {
        return vehicleProvider.get().get();
    }

    protected final boolean hasVehicle() {
        return vehicleProvider.get().isPresent();
    }
}
