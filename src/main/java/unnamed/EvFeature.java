package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

/**
 * Whether the vehicle status card has data to show: the selected vehicle is served by OnStar and
 * its diagnostics can be requested.
 */
public final class EvFeature {
    private final VehicleServiceBase onStarVehicle;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public EvFeature(VehicleServiceBase onStarVehicle, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarVehicle = onStarVehicle;
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isEnabled() {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        return onStarVehicle.isSatisfied() && vehicle.isPresent() && vehicle.get().isCommandSupported(VehicleCommand.diagnostics);
    }
}
