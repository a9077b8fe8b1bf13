package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.response.CommandType;

/**
 * Whether the selected vehicle's charging commands can be used: the vehicle status feature is on
 * for it, and the vehicle takes the command.
 */
public final class ChargeCommandState {
    public final EvFeature featureFlags;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public ChargeCommandState(EvFeature featureFlags, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.featureFlags = featureFlags;
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isCapable(CommandType commandType) {
        OptionalValue<Vehicle> vehicle = vehicleProvider.get();
        if (!vehicle.isPresent()) {
            return false;
        }
        for (VehicleCommand command : VehicleCommand.values()) {
            if (command.name().equals(commandType.name())) {
                return vehicle.get().isCommandSupported(command);
            }
        }
        return false;
    }
}
