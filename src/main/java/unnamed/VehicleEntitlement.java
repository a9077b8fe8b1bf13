package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

/**
 * Tells whether the selected vehicle can report where it is: OnStar is enabled and the vehicle
 * supports the location command.
 */
public final class VehicleEntitlement {
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final OnStarEnabledCondition onStar;

    public VehicleEntitlement(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStar) {
        this.vehicleProvider = vehicleProvider;
        this.onStar = onStar;
    }

    public boolean canLocateVehicle() {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        return vehicle.isPresent() && onStar.isSatisfied() && vehicle.get().isCommandSupported(VehicleCommand.location);
    }
}
